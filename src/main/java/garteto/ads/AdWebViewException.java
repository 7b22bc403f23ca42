package garteto.ads;

/**
 * The ad's web view could not be created.
 */
public final class AdWebViewException extends Exception {
    public AdWebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
