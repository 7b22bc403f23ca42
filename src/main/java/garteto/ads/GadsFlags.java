/*
 * Declares six named configuration flags with their defaults: both weights 1, minimum content
 * length 11, gads:sleep_sec 10, fingerprint number 10, and content fetching enabled.
 */
package garteto.ads;

public final class GadsFlags
{
    public static FlagValue<Long> contentAgeWeight;
    public static FlagValue<Long> contentLengthWeight;
    public static FlagValue<Long> minContentLength;
    public static FlagValue<Long> sleepSec;
    public static FlagValue<Boolean> enableContentFetching;
    public static FlagValue<Long> fingerprintNumber;
    
    static {
        GadsFlags.contentAgeWeight = FlagValue.ofLong("gads:content_age_weight", 1L);
        GadsFlags.enableContentFetching = FlagValue.ofBoolean("gads:enable_content_fetching", true);
        GadsFlags.fingerprintNumber = FlagValue.ofLong("gads:fingerprint_number", 10L);
        GadsFlags.contentLengthWeight = FlagValue.ofLong("gads:content_length_weight", 1L);
        GadsFlags.minContentLength = FlagValue.ofLong("gads:min_content_len", 11L);
        GadsFlags.sleepSec = FlagValue.ofLong("gads:sleep_sec", 10L);
    }
}
