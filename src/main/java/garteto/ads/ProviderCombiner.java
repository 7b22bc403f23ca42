package garteto.ads;

import garteto.settings.AppSettings;

public final class ProviderCombiner
    implements Provider
{
    public final Provider<TrackingContext> firstProvider;
    public final Provider<AppSettings> secondProvider;

    public ProviderCombiner(Provider<TrackingContext> provider, Provider<AppSettings> settingsProvider)
    {
        firstProvider = provider;
        secondProvider = settingsProvider;
    }

    /**
     * Builds a new ClickTracker on every call, asking both providers again each time, tracking
     * context first.
     */
    @Override
    public final Object get()
    {
        TrackingContext trackingContext = firstProvider.get();
        AppSettings appsettings = secondProvider.get();
        return new ClickTracker(trackingContext, appsettings);
    }
}
