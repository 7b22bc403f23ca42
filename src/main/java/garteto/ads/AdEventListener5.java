package garteto.ads;

/**
 * Registers script message handlers on an ad view; onCatch unregisters all of them at once.
 */
public interface AdEventListener5 {
    void registerHandler(String name, ActionHandler<? super EventTarget> handler);

    void unregisterHandler(String name, ActionHandler<? super EventTarget> handler);

    void onCatch();
}
