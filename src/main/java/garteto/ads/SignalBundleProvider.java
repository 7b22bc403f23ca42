package garteto.ads;

public final class SignalBundleProvider implements Provider4
{
    public final Lazy<String> name;
    public final Lazy<String> version;
    public final Lazy<SignalsContainer> signals;
    public final Lazy<RequestStateHolder> stateHolder;
    public final Lazy<AdLoader> loader;
    
    @Override
    public final Object get() {
        return new SignalBundle(this.name.get(), this.version.get(), this.signals.get(), this.stateHolder.get(), this.loader.get());
    }
    
    public SignalBundleProvider(final Lazy<String> name, final Lazy<String> version, final Lazy<SignalsContainer> signals, final Lazy<RequestStateHolder> stateHolder, final Lazy<AdLoader> loader) {
        this.name = name;
        this.version = version;
        this.signals = signals;
        this.stateHolder = stateHolder;
        this.loader = loader;
    }
    
    public static SignalBundleProvider of(final Lazy<String> lazy, final Lazy<String> lazy2, final Lazy<SignalsContainer> lazy3, final Lazy<RequestStateHolder> lazy4, final Lazy<AdLoader> lazy5) {
        return new SignalBundleProvider(lazy, lazy2, lazy3, lazy4, lazy5);
    }
}
