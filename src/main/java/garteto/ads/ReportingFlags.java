package garteto.ads;

/**
 * How SDK exceptions are reported: the share that is sent, from 0 to 1. None is sent by
 * default, as a report leaves the device.
 */
public final class ReportingFlags {
    public static final FlagValue<Double> samplingRate = new FlagValue<>("gads:sdk_crash_report_sampling_rate", 0.0d, 3);
}
