/*
 * Declares long-valued timeout flags with default values of 60000 or 30000; only the rendering
 * timeout is kept in a field.
 */
package garteto.ads;

public final class AdTimeoutFlags {
    public static FlagValue<Long> renderingTimeoutMs;

    static {
        FlagValue.ofLong("gads:ad_loader:timeout_ms", 60000L);
        renderingTimeoutMs = FlagValue.ofLong("gads:rendering:timeout_ms", 60000L);
        FlagValue.ofLong("gads:resolve_future:default_timeout_ms", 30000L);
    }
}
