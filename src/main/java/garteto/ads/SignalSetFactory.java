/*
 * Provider that builds a new EcParams on each get from its three providers, reading them in order:
 * config, signal set, then settings.
 */
package garteto.ads;

import java.util.Set;

import garteto.settings.AppSettings;

public final class SignalSetFactory implements Provider 
{
    public final Provider<SignalConfig> configProvider;
    public final Provider<Set<SignalSource>> signalSetProvider;
    public final Provider<AppSettings> contextProvider;
    
    public SignalSetFactory(final Provider<SignalConfig> configProvider, final Provider<Set<SignalSource>> signalSetProvider, final Provider<AppSettings> contextProvider) {
        this.configProvider = configProvider;
        this.signalSetProvider = signalSetProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        // Nothing is kept between calls, so each get calls get on all three providers again and
        // constructs a fresh EcParams.
        return new EcParams(this.configProvider.get(), this.signalSetProvider.get(), this.contextProvider.get());
    }
}
