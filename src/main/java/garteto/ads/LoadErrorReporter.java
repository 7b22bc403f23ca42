package garteto.ads;

/**
 * Told the error code an ad load failed with (see AdLoaderHost).
 */
public interface LoadErrorReporter {
    void reportError(int errorCode);
}
