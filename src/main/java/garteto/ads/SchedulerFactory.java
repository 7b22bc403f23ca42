package garteto.ads;

/**
 * Builds a new AdWorkScheduler on each get() from the ad's config, its default-event listeners and
 * its timer listeners.
 */
public final class SchedulerFactory implements Provider {
    public final Provider<AdConfig> configProvider;
    public final Provider<DefaultsNotifier> defaultsProvider;
    public final Provider<TimerDispatcher> timerProvider;

    public SchedulerFactory(final Provider<AdConfig> configProvider, final Provider<DefaultsNotifier> defaultsProvider, final Provider<TimerDispatcher> timerProvider) {
        this.configProvider = configProvider;
        this.defaultsProvider = defaultsProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        return new AdWorkScheduler(this.configProvider.get(), this.defaultsProvider.get(), this.timerProvider.get());
    }
}
