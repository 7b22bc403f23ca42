package garteto.ads;

/**
 * Told when a media source has its timeline, with the manifest that came with it.
 */
public interface ChannelCallback {
    void onResult(Key2 timeline, Object manifest);
}
