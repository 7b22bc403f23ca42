/*
 * Exposes ConfigKeys.getStrings() as a provider, with a null check, both through a static method
 * and through get.
 */
package garteto.ads;

import java.util.List;

public final class StringListProvider implements Provider {
    public static List<String> provideStrings() {
        List<String> list = ConfigKeys.getStrings();
        AdLog.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public final Object get() {
        return provideStrings();
    }
}
