package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a mediation adapter listener. Each call goes out under the code that
 * MediationAdapterListenerStub dispatches it from, with the arguments in the order it reads them.
 */
public final class MediationListenerProxy extends RemoteProxy implements ServiceCallback {
    public MediationListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onClosed() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onProgress(int progress) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(progress);
        transactVoid(3, data);
    }

    @Override
    public final void onDouble() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onNative() throws RemoteException {
        transactVoid(5, obtainParcel());
    }

    @Override
    public final void onFinished() throws RemoteException {
        transactVoid(6, obtainParcel());
    }

    @Override
    public final void onInit(InitInfo info) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, info);
        transactVoid(7, data);
    }

    @Override
    public final void onRetry() throws RemoteException {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onRequest(String first, String second) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        transactVoid(9, data);
    }

    @Override
    public final void onInteraction(NativeAdInteractions interactions, String url) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, interactions);
        data.writeString(url);
        transactVoid(10, data);
    }

    @Override
    public final void onHeader() throws RemoteException {
        transactVoid(11, obtainParcel());
    }

    @Override
    public final void onPageStarted(String url) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(url);
        transactVoid(12, data);
    }

    @Override
    public final void onLoaded() throws RemoteException {
        transactVoid(13, obtainParcel());
    }

    @Override
    public final void onRewarded(RewardedConfig rewardedConfig) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, rewardedConfig);
        transactVoid(14, data);
    }

    @Override
    public final void onSwitch() throws RemoteException {
        transactVoid(15, obtainParcel());
    }

    @Override
    public final void onSettings(RewardItem settings) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, settings);
        transactVoid(16, data);
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transactVoid(17, data);
    }

    @Override
    public final void onDone() throws RemoteException {
        transactVoid(18, obtainParcel());
    }

    @Override
    public final void onExtras(Bundle extras) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBundle(data, extras);
        transactVoid(19, data);
    }

    @Override
    public final void onAbort() throws RemoteException {
        transactVoid(20, obtainParcel());
    }
}
