package garteto.ads;

import java.util.Set;

import garteto.config.AppSettings;

public final class SignalSetFactory implements Provider 
{
    public final Lazy<SignalConfig> configProvider;
    public final Lazy<Set<SignalSource>> signalSetProvider;
    public final Lazy<AppSettings> contextProvider;
    
    public SignalSetFactory(final Lazy<SignalConfig> configProvider, final Lazy<Set<SignalSource>> signalSetProvider, final Lazy<AppSettings> contextProvider) {
        this.configProvider = configProvider;
        this.signalSetProvider = signalSetProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        return new EcParams(this.configProvider.get(), this.signalSetProvider.get(), this.contextProvider.get());
    }
}
