/*
 * Finishes an AdLoadTracker's wait on MobileAds initialisation. Both outcomes mark the tracker
 * done and log the result under the MobileAds class name with the time elapsed since startTime.
 * Success passes the session id to a DeferredCall on the tracker's executor, and failure sets a
 * bare exception on the tracker's callback.
 */
package garteto.ads;

import javax.annotation.Nullable;

import garteto.core.ServiceLocator;

public final class MobileAdsCallback implements DbCallback {

    public final AdLoadTracker owner;

    public MobileAdsCallback(AdLoadTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        String sessionId = (String) result;
        // Locks on this callback object, not on the owner whose fields it writes.
        synchronized (this) {
            owner.done = true;
            // The value from getPreferences is used as the current time; the difference from
            // startTime is narrowed to int.
            long preferences = ServiceLocator.instance.preferences.getPreferences();
            AdLoadTracker.logResult(owner, "com.google.android.gms.ads.MobileAds", true, "", (int) (preferences - owner.startTime));

            owner.executor.execute(new DeferredCall(this, sessionId));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        synchronized (this) {
            owner.done = true;
            long preferences = ServiceLocator.instance.preferences.getPreferences();
            AdLoadTracker.logResult(owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (preferences - owner.startTime));
            owner.callback.setException(new Exception());
        }
    }
}
