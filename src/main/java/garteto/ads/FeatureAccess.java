package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Handed to each AdContext, with the executor it was made with.
 */
public final class FeatureAccess {
    public final Executor executor;

    public FeatureAccess(final Executor executor) {
        this.executor = executor;
    }
}
