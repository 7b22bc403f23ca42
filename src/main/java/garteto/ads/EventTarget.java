package garteto.ads;

/**
 * An ad view that runs the handlers registered for named script messages.
 */
public interface EventTarget extends AdEventReceiver {
    void onFailure(String message);

    void registerHandler(String name, ActionHandler<? super EventTarget> handler);

    void unregisterHandler(String name, ActionHandler<? super EventTarget> handler);
}
