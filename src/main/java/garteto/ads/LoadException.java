/*
 * Checked exception built either from a message or from a wrapped cause.
 */
package garteto.ads;

public final class LoadException extends Exception {
    public LoadException(Throwable cause) {
        super(cause);
    }
    public LoadException(String s) {
        super(s);
    }
}
