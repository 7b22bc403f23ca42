/*
 * Returns the analytics AdsInitializer held by the shared ServiceLocator, passing it through
 * AdLog.checkNotNull with a message for the null case.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class NonNullProvider2 implements Provider {
    public NonNullProvider2(ModuleBinder binder) {
    }

    @Override
    public final Object get() {
        AdsInitializer result = ServiceLocator.instance.analytics;
        AdLog.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
