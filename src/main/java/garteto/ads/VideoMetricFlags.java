/*
 * Defines a single boolean flag for video metric reporting, which defaults to false.
 */
package garteto.ads;

public final class VideoMetricFlags
{
    public static FlagValue<Boolean> videoMetricReportingEnabled;
    
    static {
        VideoMetricFlags.videoMetricReportingEnabled = FlagValue.ofBoolean("gads:video:metric_reporting_enabled", false);
    }
}
