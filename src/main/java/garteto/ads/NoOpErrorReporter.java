package garteto.ads;

/**
 * Both methods discard their input, so nothing is ever reported.
 */
public final class NoOpErrorReporter implements ErrorReporter2 {
    public final void logError(Throwable t, String pkgName) {
    }

    public final void logWarning(Throwable t, String pkgName, float warnRate) {
    }
}
