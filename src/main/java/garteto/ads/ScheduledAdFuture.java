package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Adds nothing to the base class except fixing the task type to EventSource.
 */
public final class ScheduledAdFuture
        extends AbstractRequestFactory<EventSource> {
    public ScheduledAdFuture(ListeningExecutorService context, ScheduledExecutorService scheduledExecutorService, AdEventDispatcher factoryRequestPool) {
        super(context, scheduledExecutorService, factoryRequestPool);
    }
}
