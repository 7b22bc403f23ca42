package garteto.ads;

/**
 * Something that routes named ad events to the handlers registered for them.
 */
public interface AdBinding {
    /**
     * Registers handler for the events named name.
     */
    void onEvent(String name, ActionHandler<?> handler);
}
