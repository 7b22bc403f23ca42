package garteto.ads;

import android.content.Context;

public final class InterstitialShower implements AdShower {

    /** Interstitial ad holder. */
    public final AdapterListenerHolder holder;

    /**
     * Creates a new interstitial ad shower.
     *
     * @param holder interstitial ad holder
     */
    public InterstitialShower(final AdapterListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void showAd(boolean visible, final Context context) {
        try {
            AdapterListenerHolder holder = this.holder;

            ((ViewWrapper) holder.adapter).setVisible(visible);

            final ViewWrapper wrapper = (ViewWrapper) holder.adapter;

            try {
                // Any failure thrown by the adapter, including errors, becomes AdException3 so
                // the outer handler only logs it; visibility has already been changed by then.
                wrapper.delegate.showInterstitial();
            } catch (Throwable e) {
                throw new AdException3(e);
            }
        } catch (AdException3 ignored) {
            AdLog.warn("Cannot show interstitial.");
        }
    }
}
