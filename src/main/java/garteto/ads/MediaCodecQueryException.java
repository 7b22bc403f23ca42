package garteto.ads;

/**
 * The device's codec list could not be queried.
 */
public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
