/*
 * Runnable that calls onAdExpanded on the holder's listener when run, and does nothing if no
 * listener is set at that moment.
 */
package garteto.ads;

public final class StartRunnable implements Runnable {
    public final FlushOwner holder;

    public StartRunnable(FlushOwner holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdViewListener adViewListener = this.holder.listener;
        if (adViewListener != null) {
            adViewListener.onAdExpanded();
        }
    }
}
