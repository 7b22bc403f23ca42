package garteto.backend;

public abstract class Backend {
    /**
     * Returns whether this backend is available.
     */
    public abstract boolean isAvailable();
}
