package garteto.ads;

/**
 * Stand-in: the ad's scheduler, made from its config, its default-event listeners and its timer
 * listeners, and registered for the ad's Throwing tasks and active-view events. What it does then is
 * not in this tree, so both calls do nothing.
 */
public final class AdWorkScheduler implements AdScheduler, Throwing, EventVisitor {
    public final AdConfig adConfig;
    public final DefaultsNotifier defaultsNotifier;
    public final TimerDispatcher timerDispatcher;

    public AdWorkScheduler(final AdConfig adConfig, final DefaultsNotifier defaultsNotifier, final TimerDispatcher timerDispatcher) {
        this.adConfig = adConfig;
        this.defaultsNotifier = defaultsNotifier;
        this.timerDispatcher = timerDispatcher;
    }

    @Override
    public final void throwing() {
    }

    @Override
    public final void visit(final Event event) {
    }
}
