package garteto.ads;

/**
 * Holds a state and reloads from one; ConfigReloadTask hands it its own state when the task runs.
 */
public abstract class ReloadTarget {
    public Object state;

    public abstract void reload(Object state);
}
