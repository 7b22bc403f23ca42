/*
 * Provider that builds a new ClickTracker on each get from a NativeJsOwner.Messenger and an
 * AppSettings taken from two other providers.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class ProviderCombiner
    implements Provider
{
    public final Provider<NativeJsOwner.Messenger> firstProvider;
    public final Provider<AppSettings> secondProvider;

    public ProviderCombiner(Provider<NativeJsOwner.Messenger> provider, Provider<AppSettings> settingsProvider)
    {
        firstProvider = provider;
        secondProvider = settingsProvider;
    }

    @Override
    public final Object get()
    {
        // Both providers are queried on every call, messenger first; nothing is cached, so two
        // calls yield two distinct trackers.
        NativeJsOwner.Messenger trackingContext = firstProvider.get();
        AppSettings appsettings = secondProvider.get();
        return new ClickTracker(trackingContext, appsettings);
    }
}
