/*
 * Client-side binder proxy for the mediation rewarded-video listener interface named in the
 * constructor. Each callback obtains a parcel and writes its arguments into it, the wrapper first
 * and then any extra value. It then sends the parcel through the inherited transact with a fixed
 * code. The codes and the order of writes form the protocol with the remote side, so changing
 * either breaks how the peer reads the call.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class RewardedVideoListenerProxy extends RemoteProxy implements AdCallbackInterface {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        // The binder and the interface descriptor are passed to the base class, which owns the
        // parcel and transact helpers used below.
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdLeftApplication(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        // Codes used here: loaded 1, failed to load 2, opened 3, closed 4, video started 5, video
        // ended 6, rewarded 7, left application 8, failed to show 9, impression 10, clicked 11,
        // metadata 12.
        transact(8, obtainParcel);
    }

    @Override
    public final void onAdImpression(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(10, obtainParcel);
    }

    @Override
    public final void onAdClosed(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(4, obtainParcel);
    }

    @Override
    public final void onRewarded(ObjectWrapper objectWrapper, RewardedConfig rewardedConfig) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        // The reward data follows the wrapper, so the peer must read the two in that order.
        ParcelUtils.writeParcelable(obtainParcel, rewardedConfig);
        transact(7, obtainParcel);
    }

    @Override
    public final void onAdClicked(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(11, obtainParcel);
    }

    @Override
    public final void onAdOpened(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(3, obtainParcel);
    }

    @Override
    public final void onVideoEnded(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(6, obtainParcel);
    }

    @Override
    public final void onAdFailedToShow(ObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        // The error code follows the wrapper as a plain int; onAdFailedToLoad uses the same layout
        // under code 2.
        obtainParcel.writeInt(i);
        transact(9, obtainParcel);
    }

    @Override
    public final void onAdFailedToLoad(ObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeInt(i);
        transact(2, obtainParcel);
    }

    @Override
    public final void onAdMetadata(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // No wrapper here: the bundle is the only payload for code 12, unlike every other call in
        // this class.
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        transact(12, obtainParcel);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        // A new callback needs a code outside 1 to 12 that the peer also handles, since each of
        // those is already taken.
        transact(1, obtainParcel);
    }

    @Override
    public final void onVideoStarted(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        transact(5, obtainParcel);
    }
}
