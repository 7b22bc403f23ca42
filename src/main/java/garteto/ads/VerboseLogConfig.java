/*
 * Declares one boolean flag for verbose logging that is off by default.
 */
package garteto.ads;

public final class VerboseLogConfig {
    public static FlagValue<Boolean> verboseLoggingEnabled = FlagValue.ofBoolean("gads:log:verbose_enabled", false);
}
