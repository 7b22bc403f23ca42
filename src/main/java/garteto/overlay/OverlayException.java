/*
 * Checked exception carrying only a message, with no cause.
 */
package garteto.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
