/*
 * Supplies the constant ad format string "banner"; the null check on that literal always passes.
 */
package garteto.ads;

public final class BannerProvider implements Provider {
    public static String provideAdFormat() {
        AdLog.checkNotNull("banner", "Cannot return null from a non-@Nullable @Provides method");
        return "banner";
    }

    @Override
    public final Object get() {
        return provideAdFormat();
    }
}
