/*
 * Runnable that tells the owner's current view listener that the ad collapsed, and does nothing
 * when no listener is set.
 */
package garteto.ads;

public final class PlayerStartRunnable implements Runnable {

    public final FlushOwner owner;

    public PlayerStartRunnable(FlushOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdViewListener listener = owner.listener;
        if (listener != null) {
            listener.onAdCollapsed();
        }
    }
}
