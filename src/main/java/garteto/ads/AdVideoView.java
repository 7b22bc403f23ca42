package garteto.ads;

/**
 * The video view of an ad; told when its window's visibility changes.
 */
public interface AdVideoView {
    void onWindowVisibilityChanged(int visibility);
}
