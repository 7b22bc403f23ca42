/*
 * Provides a ContextListener that ignores every call, shared through INSTANCE.
 */
package garteto.ads;

import android.content.Context;

public final class NoOpContextListener implements ContextListener {
    public static final ContextListener INSTANCE = new NoOpContextListener();

    @Override
    public final void show(boolean state, Context context) {
    }
}
