/*
 * Error subclass that wraps another Error as its cause; the cause may be null.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedError extends Error
{

    public WrappedError(@NullableDecl Error error)
    {
        super(error);
    }
}
