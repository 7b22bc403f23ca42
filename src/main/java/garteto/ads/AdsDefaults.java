package garteto.ads;

/**
 * The ad format of the rewarded ad components (AdsComponent passes it as the format of its ad
 * requests).
 */
public final class AdsDefaults implements Provider {
    /**
     * Always returns the constant "rewarded"; the null check only meets the provider contract.
     */
    public static String provideAdFormat() {
        AdLog.checkNotNull("rewarded", "Cannot return null from a non-@Nullable @Provides method");
        return "rewarded";
    }

    @Override
    public final Object get() {
        return provideAdFormat();
    }
}
