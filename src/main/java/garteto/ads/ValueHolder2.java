package garteto.ads;

/**
 * Module of an ad view builder that holds the scheduler for the ad's delayed actions.
 */
public final class ValueHolder2 {
    public final DelayedActionScheduler scheduler;

    public ValueHolder2(DelayedActionScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
