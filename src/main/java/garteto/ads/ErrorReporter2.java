package garteto.ads;

/**
 * Reports errors with the package they came from.
 */
public interface ErrorReporter2 {
    void logError(Throwable t, String pkgName);
}
