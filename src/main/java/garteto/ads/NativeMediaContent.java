package garteto.ads;

/**
 * The media content of a native ad, around the remote media content the ad hands over. A media
 * view is given it to show.
 */
public final class NativeMediaContent {
    public final NativeAdApi delegate;

    public NativeMediaContent(NativeAdApi delegate) {
        this.delegate = delegate;
    }
}
