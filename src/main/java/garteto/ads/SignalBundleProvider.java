/*
 * Provider that builds a new SignalBundle on each get from five injected providers, for name,
 * version, signals, request state and loader.
 */
package garteto.ads;

public final class SignalBundleProvider implements Provider
{
    public final Provider<String> name;
    public final Provider<String> version;
    public final Provider<SignalsContainer> signals;
    public final Provider<RequestStateHolder> stateHolder;
    public final Provider<AdLoader> loader;
    
    @Override
    public final Object get() {
        // Nothing is cached: every call pulls fresh values from all five providers in this order,
        // and an exception from any one of them fails the whole call.
        return new SignalBundle(this.name.get(), this.version.get(), this.signals.get(), this.stateHolder.get(), this.loader.get());
    }
    
    public SignalBundleProvider(final Provider<String> name, final Provider<String> version, final Provider<SignalsContainer> signals, final Provider<RequestStateHolder> stateHolder, final Provider<AdLoader> loader) {
        this.name = name;
        this.version = version;
        this.signals = signals;
        this.stateHolder = stateHolder;
        this.loader = loader;
    }
    
    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static SignalBundleProvider of(final Provider<String> lazy, final Provider<String> lazy2, final Provider<SignalsContainer> lazy3, final Provider<RequestStateHolder> lazy4, final Provider<AdLoader> lazy5) {
        return new SignalBundleProvider(lazy, lazy2, lazy3, lazy4, lazy5);
    }
}
