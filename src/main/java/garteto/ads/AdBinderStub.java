/*
 * Keeps the listener passed to setCallback and ignores every other setter, whose bodies are empty.
 * createEventListener returns a new AdEventRunner built from this stub and a null second argument.
 * The stored callback is the only state the stub holds.
 */
package garteto.ads;

import android.os.RemoteException;

import garteto.nativeads.MediaContentParcel;

public final class AdBinderStub extends AdBinderBase {
    /**
     * Public and written only by setCallback here; it is null until that call, and a later call
     * replaces it.
     */
    public AdListener callback;

    @Override
    public final void setCallback(AdListener adListener) throws RemoteException {
        this.callback = adListener;
    }

    /**
     * Like the other setters below, this accepts its arguments and drops them, so nothing passed
     * here is kept on the stub.
     */
    @Override
    public final void setCustomTemplateAdListeners(String str, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener, CustomTemplateAdLoadedCallback customTemplateAdLoadedCallback) throws RemoteException {
    }

    @Override
    public final void setContentAdLoadedListener(ContentAdLoadedListener contentAdLoadedListener) throws RemoteException {
    }

    @Override
    public final void setClickListener(ClickListener clickListener) throws RemoteException {
    }

    @Override
    public final void setNativeAdCallback(NativeAdCallback nativeAdCallback) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel) throws RemoteException {
    }

    @Override
    public final void setAdConfig(AdConfig2 adConfig2) throws RemoteException {
    }

    @Override
    public final void loadUnifiedNativeAd(UnifiedNativeAdLoader unifiedNativeAdLoader, AdSize2 adSize2) throws RemoteException {
    }

    @Override
    public final void setSettings(RemoteLoader settings2) throws RemoteException {
    }

    @Override
    public final void setMediaContent(MediaContentParcel mediaContentParcel) throws RemoteException {
    }

    @Override
    public final void setAdInterface(AdInterface adInterface) throws RemoteException {
    }

    @Override
    public final IAdResponseListener createEventListener() throws RemoteException {
        // Each call builds a fresh runner rather than reusing one.
        return new AdEventRunner(this, null);
    }
}
