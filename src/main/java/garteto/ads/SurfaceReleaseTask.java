/*
 * Runnable that holds an owner and a surface; running it only checks that the owner's surface
 * field is set and throws NullPointerException when it is null.
 */
package garteto.ads;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {
    public final SurfaceOwner owner;
    public final Surface surface;

    public SurfaceReleaseTask(SurfaceOwner surfaceOwner, Surface surface) {
        this.owner = surfaceOwner;
        this.surface = surface;
    }

    @Override
    public final void run() {
        if (this.owner.surface == null) {
            throw null;
        }
    }
}
