/*
 * Defines two remote-config flags: a boolean that defaults to false, and an update interval whose
 * default of 43200000 ms equals twelve hours.
 */
package garteto.ads;

public final class JsFlags
{
    public static FlagValue<Boolean> mfFlagEnabled = FlagValue.ofBoolean("gads:js_flags:mf", false);
    public static FlagValue<Long> updateIntervalMs;
    
    static {
        JsFlags.updateIntervalMs = FlagValue.ofLong("gads:js_flags:update_interval", 43200000L);
    }
}
