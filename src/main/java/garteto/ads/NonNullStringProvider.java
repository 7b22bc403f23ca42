/*
 * Provider that returns the string from AdsSettings.getStringValue and fails through
 * AdLog.checkNotNull when that string is null.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class NonNullStringProvider implements Provider {
    @Override // garteto.ads.InstanceFactory
    public final Object get() {
        AdsSettings adsSettings = ServiceLocator.instance.navigation;
        String value = AdsSettings.getStringValue();
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
