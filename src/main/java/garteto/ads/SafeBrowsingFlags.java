/*
 * Registers a safe-browsing string flag without keeping it, and keeps the debug boolean flag,
 * which defaults to false.
 */
package garteto.ads;

public final class SafeBrowsingFlags {
    public static FlagValue<Boolean> safeBrowsingDebug;

    static {
        FlagValue.ofString("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
        safeBrowsingDebug = FlagValue.ofBoolean("gads:safe_browsing:debug", false);
    }
}
