/*
 * Returns the primary provider's value when the boolean provider says enabled, and the fallback
 * provider's value otherwise, cast to AdapterLoader.
 */
package garteto.ads;

public final class ConditionalProvider implements Provider {

    public final Provider<NativeAdViewFactory> primary;
    public final Provider<Factory<AdRenderer, ViewWrapper, ResponseSink>> fallback;

    public final Provider<Boolean> enabled;

    public ConditionalProvider(Provider<Boolean> enabled, Provider<NativeAdViewFactory> primary, Provider<Factory<AdRenderer, ViewWrapper, ResponseSink>> fallback) {
        this.enabled = enabled;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        boolean z = enabled.get().booleanValue();
        // Both providers are called on every get, whatever the flag says, so any creation cost or
        // side effects of each one happen on every call.
        Object primary = this.primary.get();
        Factory<AdRenderer, ViewWrapper, ResponseSink> fallback = this.fallback.get();
        if (!z) {
            primary = fallback;
        }
        // A null value from the chosen side fails at this check instead of being returned.
        AdLog.checkNotNull(primary, "Cannot return null from a non-@Nullable @Provides method");
        return (AdapterLoader) primary;
    }
}
