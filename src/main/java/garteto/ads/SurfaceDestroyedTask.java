/*
 * Runnable that sends a surfaceDestroyed event with no arguments through FocusListener's static
 * dispatch for the stored listener.
 */
package garteto.ads;

public final class SurfaceDestroyedTask implements Runnable {
    public final FocusListener listener;

    public SurfaceDestroyedTask(FocusListener uiEventListeners) {
        this.listener = uiEventListeners;
    }

    @Override
    public final void run() {
        FocusListener.dispatch(this.listener, "surfaceDestroyed", new String[0]);
    }
}
