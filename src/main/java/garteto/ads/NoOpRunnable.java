package garteto.ads;

/**
 * A runnable that does nothing, for a failure no one needs to hear of.
 */
public enum NoOpRunnable implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
