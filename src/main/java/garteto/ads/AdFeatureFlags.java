/*
 * Holds two shared boolean flags, each built from a string key with default false.
 */
package garteto.ads;

public final class AdFeatureFlags {
    public static FlagValue<Boolean> adKeyEnabled = FlagValue.ofBoolean("gads:ad_key_enabled", false);
    public static FlagValue<Boolean> adshieldInstrumentationEnabled = FlagValue.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
