/*
 * Runnable that, when run, reads the owner's listener at that moment and calls onAdOpened only if
 * it is not null.
 */
package garteto.ads;

public final class AdOpenedTask implements Runnable {
    public final FlushOwner owner;

    @Override
    public final void run() {
        AdViewListener listener = this.owner.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    public AdOpenedTask(FlushOwner flushOwner) {
        this.owner = flushOwner;
    }
}
