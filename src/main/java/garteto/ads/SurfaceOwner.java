package garteto.ads;

import android.view.Surface;

/**
 * Holds the surface a video is rendered to.
 */
public final class SurfaceOwner {
    public Surface surface;
}
