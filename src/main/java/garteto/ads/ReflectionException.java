/*
 * Checked exception with a cause-wrapping and a no-argument constructor.
 */
package garteto.ads;

public final class ReflectionException extends Exception {
    public ReflectionException(Throwable cause) {
        super(cause);
    }
    public ReflectionException() {
    }

}
