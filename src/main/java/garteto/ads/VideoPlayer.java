package garteto.ads;

/**
 * A video player whose audio focus is managed for it.
 */
public interface VideoPlayer {
    void onFocusChanged();

    void release();
}
