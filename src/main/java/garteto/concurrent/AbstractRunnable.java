package garteto.concurrent;

/**
 * A runnable whose work is doRun.
 */
public abstract class AbstractRunnable implements Runnable {
    public abstract void doRun();

    @Override
    public final void run() {
        doRun();
    }
}
