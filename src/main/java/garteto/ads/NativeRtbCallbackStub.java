package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback RtbNativeLoader hands the adapter with a native RTB load: code 1 brings the loaded
 * ad's mapper, which the loader keeps for newAd, and tells the listener the ad is ready; code 2
 * brings a failure message, reported to the listener as error 0.
 */
public final class NativeRtbCallbackStub extends BinderStub implements ResultCallback5 {
    public final RtbNativeLoader loader;
    public final AdapterListenerHolder<RewardedAdProxy2, ResponseSink> listener;

    public NativeRtbCallbackStub(final RtbNativeLoader loader, final AdapterListenerHolder listener) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            case 1:
                onResponse(UnifiedNativeAdMapperStub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onMessage(data.readString());
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onResponse(final UnifiedNativeAd unifiedNativeAdMapper) throws RemoteException {
        this.loader.unifiedAd = unifiedNativeAdMapper;
        this.listener.listener.onReady();
    }

    @Override
    public final void onMessage(final String message) throws RemoteException {
        this.listener.listener.reportError(0);
    }
}
