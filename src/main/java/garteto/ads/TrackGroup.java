package garteto.ads;

/**
 * A group of tracks that hold the same content in different formats.
 */
public final class TrackGroup {
    public final MediaFormat2[] formats;

    public TrackGroup(MediaFormat2... formats) {
        this.formats = formats;
    }
}
