/*
 * Defines two boolean flags, both off by default: one turns on the debug logging feature and one
 * controls intercepting the web view for it.
 */
package garteto.ads;

public final class DebugLoggingFlags
{
    public static FlagValue<Boolean> debugLoggingFlag;
    public static FlagValue<Boolean> interceptWebViewFlag;
    
    static {
        DebugLoggingFlags.debugLoggingFlag = FlagValue.ofBoolean("gads:debug_logging_feature:enable", false);
        DebugLoggingFlags.interceptWebViewFlag = FlagValue.ofBoolean("gads:debug_logging_feature:intercept_web_view", false);
    }
}
