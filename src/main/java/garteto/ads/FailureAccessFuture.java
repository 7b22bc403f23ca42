package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future that can tell its failure without a blocking get.
 */
public abstract class FailureAccessFuture {

    /**
     * The cause this future failed with, or null when it has not failed (yet).
     */
    @NullableDecl
    public abstract Throwable tryInternalFastPathGetFailure();
}
