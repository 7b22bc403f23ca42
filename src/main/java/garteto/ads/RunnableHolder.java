package garteto.ads;

/**
 * Holds the runnable a provider hands out.
 */
public final class RunnableHolder {
    public Runnable runnable;
}
