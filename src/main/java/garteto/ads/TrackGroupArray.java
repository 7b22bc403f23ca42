package garteto.ads;

/**
 * The track groups of a period, in order.
 */
public final class TrackGroupArray {
    public static final TrackGroupArray NONE = new TrackGroupArray();

    public final TrackGroup[] tracks;
    public final int length;

    public TrackGroupArray(TrackGroup... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    /** The index of that very group, or -1. */
    public final int indexOf(TrackGroup group) {
        for (int i = 0; i < this.length; i++) {
            if (this.tracks[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
