package garteto.ads;

/**
 * Helpers for rethrowing throwables.
 */
public final class ThrowableUtils {
    /**
     * Rethrows the throwable as it is when it is a RuntimeException or an Error.
     */
    public static void throwIfUnchecked(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
