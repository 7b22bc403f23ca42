package garteto.ads;

import android.content.Context;

/**
 * Shows a loaded full-screen ad from the given context; immersive asks for immersive mode.
 */
public interface ContextListener {
    void show(boolean immersive, Context context);
}
