package garteto.ads;

/**
 * Told when the ad's video is muted or unmuted.
 */
public interface MuteListener {
    void onMuteChanged(boolean muted);
}
