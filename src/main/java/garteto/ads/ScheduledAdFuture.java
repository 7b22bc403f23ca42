package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Adds nothing to the base class except fixing the result type to AdSignals.
 */
public final class ScheduledAdFuture
        extends AbstractRequestFactory<AdSignals> {
    public ScheduledAdFuture(ListeningExecutorService context, ScheduledExecutorService scheduledExecutorService, AdEventDispatcher factoryRequestPool) {
        super(context, scheduledExecutorService, factoryRequestPool);
    }
}
