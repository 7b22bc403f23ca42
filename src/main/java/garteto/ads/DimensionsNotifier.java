/*
 * Runnable that reports a size to the owner's AdViewListener, skipping the call when no listener
 * is set.
 */
package garteto.ads;

public final class DimensionsNotifier implements Runnable {
    public final FlushOwner owner;
    public final int instance;
    public final int pool;

    public DimensionsNotifier(FlushOwner owner, int i, int i2) {
        this.owner = owner;
        // The first argument goes to pool and is passed first to onSizeChanged, so (owner, 320,
        // 50) calls onSizeChanged(320, 50).
        this.pool = i;
        this.instance = i2;
    }

    @Override
    public final void run() {
        FlushOwner owner = this.owner;
        int i = this.pool;
        int i2 = this.instance;
        AdViewListener adViewListener = owner.listener;
        if (adViewListener != null) {
            adViewListener.onSizeChanged(i, i2);
        }
    }
}
