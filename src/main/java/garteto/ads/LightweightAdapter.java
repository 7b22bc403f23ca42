package garteto.ads;

import android.os.Bundle;

import garteto.wrapper.ObjectWrapper;

public final class LightweightAdapter extends AdapterBase
{
    /**
     * The only state the adapter keeps. It is set by setAdListener but not returned by
     * getAdListener.
     */
    public AdListener adListener;
    
    @Override
    public final Bundle getAdMetadata() {
        // Returns a new empty Bundle rather than null, so callers can read metadata from it
        // without a null check.
        return new Bundle();
    }
    
    @Override
    public final boolean isInitialized() {
        // Reports the adapter as never initialized, matching the fact that loadAd never starts a
        // load.
        return false;
    }
    
    /**
     * Lifecycle calls do nothing because the adapter holds no view or load in progress to pause,
     * resume or release.
     */
    @Override
    public final void pause() {
    }
    
    @Override
    public final void resume() {
    }
    
    @Override
    public final void destroy() {
    }
    
    @Override
    public final boolean isReady() {
        // Never ready, since no ad is ever loaded. showInterstitial below does nothing either.
        return false;
    }
    
    @Override
    public final void showInterstitial() {
    }
    
    @Override
    public final void setUserId(final String s) {
    }
    
    /**
     * No mediation adapter class name is available, so null is returned rather than an empty
     * string.
     */
    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }
    
    @Override
    public final void setImmersive(final boolean b) {
    }
    
    @Override
    public final void setCustomData(final String s) {
    }
    
    @Override
    public final IStringPairCallback getMediationAdapter() {
        return null;
    }
    
    @Override
    public final void setRemoteListener(final IRemoteStatusListener remoteListener) {
    }
    
    /**
     * Stays null because setAdSize below ignores its argument.
     */
    @Override
    public final AdSize2 getAdSizeInfo() {
        return null;
    }
    
    @Override
    public final void setAdInterface(final AdInterface adInterface) {
    }
    
    /**
     * The request parcel is ignored.
     */
    @Override
    public final boolean loadAd(final AdRequestParcel3 adRequestParcel3) {
        AdLog.logInfo("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is posted to run later on the main handler, so it is delivered after loadAd
        // has already returned false.
        MainHandler.handler.post(new LoadFailureRunnable(this));
        // False tells the caller no load was started.
        return false;
    }
    
    @Override
    public final void setAdListener(final AdListener adListener) {
        this.adListener = adListener;
    }
    
    @Override
    public final void setAdSize(final AdSize2 adSize2) {
    }
    
    @Override
    public final void clear() {
    }
    
    @Override
    public final void setAdEventListener(final AdEventListener adEventListener) {
    }
    
    @Override
    public final void setAdListener2(final AdListener2 adListener2) {
    }
    
    @Override
    public final void setMutedState(final boolean b) {
    }
    
    @Override
    public final void setIndexParcelable(final IndexParcelable indexParcelable) {
    }
    
    @Override
    public final void release() {
    }
    
    @Override
    public final RemoteVersionInfo getVersionInfo() {
        return null;
    }
    
    @Override
    public final void setAdFlags(final AdFlagsParcelable adFlagsParcelable) {
    }
    
    @Override
    public final void setAdStub(final IAdStub adStub) {
    }
    
    @Override
    public final void setAdCallbackInterface(final AdCallbackInterface2 adCallbackInterface) {
    }
    
    /**
     * Returns null even after setAdListener has stored a listener in the adListener field.
     */
    @Override
    public final AdListener getAdListener() {
        return null;
    }
    
    @Override
    public final void setOperationResult(final OperationOutcome operationOutcome, final String s) {
    }
    
    @Override
    public final String getMediationAdapterVersion() {
        return null;
    }
    
    @Override
    public final void setServiceListener(final ServiceListener serviceListener) {
    }
    
    /**
     * No video controller exists, so callers get null and must handle that.
     */
    @Override
    public final VideoController getVideoController() {
        return null;
    }
    
    /**
     * No response is ever received, so there is no response id.
     */
    @Override
    public final String getResponseId() {
        return null;
    }
    
    @Override
    public final ObjectWrapper getAdOptions() {
        return null;
    }
    
    @Override
    public final void setCallOptions(final CallOptions callOptions) {
    }
    
    @Override
    public final void setAdCallback(final ResultCallback2 adCallback) {
    }
    
    @Override
    public final void setFullScreenCallback(final IStringPairCallback fullScreenCallback) {
    }
}
