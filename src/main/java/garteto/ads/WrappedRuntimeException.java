/*
 * Unchecked exception that only wraps a cause; the cause may be null.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(@NullableDecl Throwable cause) {
        super(cause);
    }
}
