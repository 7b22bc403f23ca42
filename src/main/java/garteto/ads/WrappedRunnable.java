/*
 * Future that runs a wrapped Runnable and records any failure as its exception.
 */
package garteto.ads;

/**
 * WrappedRunnable is a future wrapping a {@link Runnable}.
 */
public final class WrappedRunnable extends ChainedFuture.TrustedFuture<Void> implements Runnable {
    public final Runnable delegate;

    public WrappedRunnable(Runnable runnable) {
        // Fails at once with NullPointerException if the runnable is null.
        runnable.getClass();
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            // The failure is recorded first, then rethrown: unchecked ones as they are, checked
            // ones wrapped in RuntimeException.
            setException(th);
            ThrowableUtils.throwIfUnchecked(th);
            throw new RuntimeException(th);
        }
    }
}
