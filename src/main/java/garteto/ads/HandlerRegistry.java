package garteto.ads;

/**
 * Where message handlers are registered by name, and unregistered again.
 */
public interface HandlerRegistry {
    void unregister(String name, ActionHandler<?> handler);
}
