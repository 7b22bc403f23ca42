package garteto.ads;

import android.os.Bundle;

import garteto.wrapper.ObjectWrapper;

/**
 * The adapter listener AdapterSignalLoader sets as delegate of an adapter's AdListenerProxy2, with
 * the session's event sets and pipeline. Stand-in: how each adapter callback reaches those sets is
 * not shown in this tree (their types have no members here), so every callback does nothing.
 */
public final class ListenerStub extends MediationRewardedVideoAdListenerStub {
    public final StatsComponent statsComponent;
    public final EventBase eventBase;
    public final EventBuilder eventBuilder;
    public final CallbackHandler callbackHandler;

    public ListenerStub(final StatsComponent statsComponent, final EventBase eventBase, final EventBuilder eventBuilder, final CallbackHandler callbackHandler) {
        this.statsComponent = statsComponent;
        this.eventBase = eventBase;
        this.eventBuilder = eventBuilder;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void onAdLoaded(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onAdFailedToLoad(ObjectWrapper objectWrapper, int errorCode) {
    }

    @Override
    public final void onAdOpened(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onRewarded(ObjectWrapper objectWrapper, RewardedConfig rewardedConfig) {
    }

    @Override
    public final void onAdClosed(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onVideoStarted(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onVideoEnded(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onAdFailedToShow(ObjectWrapper objectWrapper, int errorCode) {
    }

    @Override
    public final void onAdMetadata(Bundle bundle) {
    }

    @Override
    public final void onAdImpression(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onAdClicked(ObjectWrapper objectWrapper) {
    }
}
