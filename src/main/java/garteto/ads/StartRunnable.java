package garteto.ads;

public final class StartRunnable implements Runnable {
    public final MessageHub holder;

    public StartRunnable(MessageHub holder) {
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
