/*
 * Forwards every rewarded-video ad callback to a delegate listener and adds side effects for two
 * optional collaborators. A load failure logs an adapter-initialization error when a retry
 * scheduler is set, and a video start queues a RetryTask on that scheduler's executor. A show
 * failure or an impression is also reported to the status listener as a video error or a video
 * start. All three targets are fields that can be swapped at any time through synchronized
 * setters. Because dispatch is also synchronized on this, a setter cannot replace a target while a
 * callback is being forwarded.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import garteto.wrapper.ObjectWrapper;

public final class AdListenerProxy2 extends MediationRewardedVideoAdListenerStub implements StatusListenerSetter, ListenerBase {
    /**
     * Receives every callback; a null value makes forwarding a no-op while the other side effects
     * still run.
     */
    @GuardedBy("this")
    public AdCallbackInterface delegateListener;
    /**
     * Consulted by load failures for its holder's name, and by video starts to submit a RetryTask.
     */
    @GuardedBy("this")
    public AdapterInitCallback retryScheduler;
    /**
     * Gets only show failures and impressions, mapped to onVideoError and onVideoStart.
     */
    @GuardedBy("this")
    public StatusListener statusListener;

    @Override
    public final synchronized void onAdClosed(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdClosed(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(ObjectWrapper objectWrapper, int errorCode) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdFailedToLoad(objectWrapper, errorCode);
        }
        // The message names the scheduler's holder; String.valueOf turns a null name into the text
        // "null" rather than failing.
        if (this.retryScheduler != null) {
            String adapterName = String.valueOf(this.retryScheduler.holder.name);
            AdLog.error(adapterName.length() != 0 ? "Fail to initialize adapter ".concat(adapterName) : new String("Fail to initialize adapter "));
        }
    }

    @Override
    public final synchronized void onAdClicked(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdClicked(objectWrapper);
        }
    }

    /**
     * The same error code goes to both targets, delegate first.
     */
    @Override
    public final synchronized void onAdFailedToShow(ObjectWrapper objectWrapper, int error) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdFailedToShow(objectWrapper, error);
        }
        if (this.statusListener != null) {
            this.statusListener.onVideoError(error);
        }
    }

    /**
     * An impression counts as the video start for the status listener, separately from
     * onVideoStarted below.
     */
    @Override
    public final synchronized void onAdImpression(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdImpression(objectWrapper);
        }
        if (this.statusListener != null) {
            this.statusListener.onVideoStart();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdLeftApplication(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdLoaded(objectWrapper);
        }
    }

    @Override
    public final synchronized void onRewarded(ObjectWrapper objectWrapper, RewardedConfig locator) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onRewarded(objectWrapper, locator);
        }
    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdOpened(objectWrapper);
        }
    }

    /**
     * The RetryTask is built from the scheduler's current name, listener and holder, then runs on
     * its executor rather than on this thread while the lock is held.
     */
    @Override
    public final synchronized void onVideoStarted(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onVideoStarted(objectWrapper);
        }
        if (this.retryScheduler != null) {
            AdapterInitCallback retryScheduler = this.retryScheduler;
            retryScheduler.executors.executor.execute(new RetryTask(retryScheduler, retryScheduler.name, retryScheduler.listener, retryScheduler.holder));
        }
    }

    @Override
    public final synchronized void onVideoEnded(ObjectWrapper objectWrapper) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onVideoEnded(objectWrapper);
        }
    }

    /**
     * Setters share the callbacks' lock, so a replacement takes effect between callbacks, never
     * during one.
     */
    public final synchronized void setDelegate(AdCallbackInterface adListener) {
        this.delegateListener = adListener;
    }

    public final synchronized void setRetryScheduler(AdapterInitCallback scheduler) {
        this.retryScheduler = scheduler;
    }

    @Override
    public final synchronized void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public final synchronized void onAdMetadata(Bundle bundle) throws RemoteException {
        if (this.delegateListener != null) {
            this.delegateListener.onAdMetadata(bundle);
        }
    }
}
