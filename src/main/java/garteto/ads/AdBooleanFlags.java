/*
 * Declares boolean feature flags, each built by FlagValue.ofBoolean from a string key and a
 * default value. Three of them are kept as static fields, which are set once when the class is
 * initialized.
 */
package garteto.ads;

public final class AdBooleanFlags {
    public static FlagValue<Boolean> adapterRedButton;
    public static FlagValue<Boolean> adaptiveBannerFailInvalidSize;
    public static FlagValue<Boolean> sdkUseDynamicModule;

    static {
        adapterRedButton = FlagValue.ofBoolean("gads:adapter_initialization:red_button", false);
        FlagValue.ofBoolean("gads:ad_serving:enabled", true);
        adaptiveBannerFailInvalidSize = FlagValue.ofBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
        sdkUseDynamicModule = FlagValue.ofBoolean("gads:sdk_use_dynamic_module", true);
    }
}
