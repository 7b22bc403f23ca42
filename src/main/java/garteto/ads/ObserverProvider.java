package garteto.ads;

/**
 * Stand-in: the tree does not show the rewarded-event listener the SDK builds from the defaults
 * notifier and the ad configuration, so every get() gives a NoOpListener, which ignores every event.
 */
public final class ObserverProvider implements Provider {
    public final Provider<DefaultsNotifier> defaultsProvider;
    public final Provider<AdConfig> configProvider;

    public ObserverProvider(Provider<DefaultsNotifier> defaultsProvider, Provider<AdConfig> configProvider) {
        this.defaultsProvider = defaultsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new NoOpListener();
    }
}
