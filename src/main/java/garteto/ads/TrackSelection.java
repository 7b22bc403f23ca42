package garteto.ads;

/**
 * The tracks selected from one track group.
 */
public interface TrackSelection {
    TrackGroup getTrackGroup();
}
