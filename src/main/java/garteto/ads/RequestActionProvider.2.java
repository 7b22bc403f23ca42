/*
 * Creates a new RequestAction on each get call, from the AdHost and AdConfig that the two value
 * providers return right then.
 */
package garteto.ads;

public final class RequestActionProvider implements ProviderFactory {
    public final ValueProvider<AdHost> adHostProvider;
    public final ValueProvider<AdConfig> adConfigProvider;

    public RequestActionProvider(ValueProvider<AdHost> adHostProvider, ValueProvider<AdConfig> adConfigProvider) {
        this.adHostProvider = adHostProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final Object get() {
        AdHost adHost = this.adHostProvider.get();
        AdConfig adConfig = this.adConfigProvider.get();
        return new RequestAction(adHost, adConfig);
    }
}
