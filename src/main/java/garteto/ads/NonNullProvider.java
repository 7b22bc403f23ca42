/*
 * Provider that takes the listener from the wrapped provider, fails through checkNotNull with a
 * message if it is null, and otherwise returns it as an AdEventListener.
 */
package garteto.ads;

public final class NonNullProvider implements Provider {

    public final Provider<AdEventListenerImpl> provider;

    public NonNullProvider(AdModule module, Provider<AdEventListenerImpl> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventListenerImpl value = this.provider.get();
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return (AdEventListener) value;
    }
}
