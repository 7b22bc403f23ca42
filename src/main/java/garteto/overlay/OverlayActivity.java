/*
 * Drives an ad overlay from its host Activity's lifecycle callbacks and relays them to the
 * callback object held in the AdOverlayInfoParcel's int_ field. onCreate finishes the activity if
 * there is no overlay info, or if saved state says it had already resumed. On a fresh start it
 * completes the for_ completable and reports the overlay opened. It then finishes if
 * NavigationConfig.launch returns false. The resumed flag travels through saved state, and
 * closeOverlay is reached from onPause, onStop or onDestroy once the activity is finishing.
 */
package garteto.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import garteto.ads.AdOverlayStub;
import garteto.ads.Completable2;
import garteto.wrapper.ObjectWrapper;

public final class OverlayActivity extends AdOverlayStub {
    public Activity activity;
    public boolean resumed = false;
    public boolean closed = false;
    public AdOverlayInfoParcel adOverlayInfo;

    public OverlayActivity(Activity activity, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.adOverlayInfo = adOverlayInfoParcel;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
            throws RemoteException {
    }

    @Override
    public final void onUserLeaveHint()
            throws RemoteException {
    }

    @Override
    public final void attachView(ObjectWrapper wrapper)
            throws RemoteException {
    }

    @Override
    public final boolean isBackAllowed()
            throws RemoteException {
        return false;
    }

    /**
     * The closed flag under the lock means the close is reported at most once, although onPause,
     * onStop and onDestroy of a finishing activity may each call this.
     */
    public final synchronized void closeOverlay() {
        if (!closed) {
            if (adOverlayInfo.int_ != null) {
                adOverlayInfo.int_.onOverlayClosed();
            }
            closed = true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState)
            throws RemoteException {
        // The key is the one onCreate reads, so a recreated activity that had already resumed
        // finishes instead of showing the overlay a second time.
        savedInstanceState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", resumed);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean hasResumed = false;
        if (savedInstanceState != null
                && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = true;
        }

        if (adOverlayInfo == null) {
            activity.finish();
            return;
        }

        // An overlay that was already resumed before being recreated is not shown again.
        if (hasResumed) {
            activity.finish();
            return;
        }

        // Open notifications are sent only on first creation; a restored activity has a saved
        // Bundle and skips them, so they are not repeated.
        if (savedInstanceState == null) {
            Completable2 completable = adOverlayInfo.for_;
            if (completable != null) {
                completable.onComplete();
            }
            // With no shouldCallOnOverlayOpened extra, the default of true reports the open.
            if (activity.getIntent() != null && activity.getIntent()
                    .getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                if (adOverlayInfo.int_ != null) {
                    adOverlayInfo.int_.onOverlayOpened();
                }
            }
        }
        NavigationConfig navigationConfig = garteto.core.ServiceLocator.instance.trackingConfig;

        // When launch returns false, the activity is finished right away.
        if (!NavigationConfig.launch(activity, adOverlayInfo.if__2, adOverlayInfo.else_)) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroy()
            throws RemoteException {
        // The close is reported only when the activity is really finishing, not when it is
        // destroyed to be recreated.
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void onPause()
            throws RemoteException {
        // Pause is forwarded on every call, whether or not the activity is finishing.
        if (adOverlayInfo.int_ != null) {
            adOverlayInfo.int_.onPause();
        }
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void onResume()
            throws RemoteException {
        // A second onResume on the same instance finishes the activity rather than resuming the
        // overlay again.
        if (resumed) {
            activity.finish();
            return;
        }
        resumed = true;
        if (adOverlayInfo.int_ != null) {
            adOverlayInfo.int_.onResume();
        }
    }

    @Override
    public final void onStop()
            throws RemoteException {
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void onStart()
            throws RemoteException {
    }

    @Override
    public final void onRestart()
            throws RemoteException {
    }

    @Override
    public final void onBackPressed()
            throws RemoteException {
    }
}
