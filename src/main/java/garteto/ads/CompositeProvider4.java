package garteto.ads;

/**
 * Builds a new RequestAction over the ad's host and configuration on every get().
 */
public final class CompositeProvider4 implements Provider {
    public final Provider<AdHost> adHostProvider;
    public final Provider<AdConfig> adConfigProvider;

    public CompositeProvider4(Provider<AdHost> adHostProvider, Provider<AdConfig> adConfigProvider) {
        this.adHostProvider = adHostProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final Object get() {
        return new RequestAction(this.adHostProvider.get(), this.adConfigProvider.get());
    }
}
