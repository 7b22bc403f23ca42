package garteto.ads;

import android.content.Context;

import garteto.wrapper.AdSessionHandles;

/**
 * Shows a rewarded ad through the holder's adapter, which must be a ViewWrapper. It first applies
 * the visibility flag, then asks the wrapped delegate to show the ad in a session bound to the
 * given context.
 */
public final class RewardedShower implements ContextListener {
    public final AdapterListenerHolder adHolder;

    public RewardedShower(AdapterListenerHolder holder) {
        this.adHolder = holder;
    }

    @Override
    public final void show(boolean visible, Context activity) {
        try {
            ((ViewWrapper) this.adHolder.adapter).setVisible(visible);
            ViewWrapper viewWrapper = (ViewWrapper) this.adHolder.adapter;
            if (viewWrapper == null) {
                throw null;
            }
            try {
                viewWrapper.delegate.showAd(new AdSessionHandles<>(activity));
            } catch (Throwable t) {
                // Any failure from the delegate becomes AdException3 so the outer catch handles
                // it.
                throw new AdException3(t);
            }
        } catch (AdException3 e) {
            // Failures are only logged; the caller gets no signal that the ad was not shown.
            AdLog.logError("Cannot show rewarded .", e);
        }
    }
}
