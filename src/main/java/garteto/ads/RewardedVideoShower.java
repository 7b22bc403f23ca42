/*
 * Shows a rewarded video through the adapter held by its listener holder, logging the error
 * instead of throwing.
 */
package garteto.ads;

import android.content.Context;

public final class RewardedVideoShower implements ContextListener {
    public final AdapterListenerHolder listener;

    public RewardedVideoShower(AdapterListenerHolder adapterListenerHolder) {
        this.listener = adapterListenerHolder;
    }

    @Override
    public final void show(boolean z, Context context) {
        try {
            ((ViewWrapper) this.listener.adapter).setVisible(z);
            ViewWrapper viewWrapper = (ViewWrapper) this.listener.adapter;
            try {
                viewWrapper.delegate.showVideo();
            } catch (Throwable e) {
                throw new AdException3(e);
            }
        } catch (AdException3 e2) {
            AdLog.error("Cannot show rewarded video.", e2);
        }
    }
}
