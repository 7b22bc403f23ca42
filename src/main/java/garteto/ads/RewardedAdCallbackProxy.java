/*
 * Client-side proxy for the rewarded ad callback: each method packs its argument, if it has one,
 * into a parcel from obtainParcel and sends it over the binder with a fixed transaction code.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdCallbackProxy extends RemoteProxy implements AdCallbackInterface3 {
    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    /**
     * Codes 1 to 5 below must match the codes the remote side dispatches on for this descriptor.
     */
    @Override
    public final void onStart() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(2, obtainParcel());
    }

    public final void onUserEarnedReward(RewardItem rewardItem) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The reward item is written as a parcelable, so the remote side must read it back with
        // the matching parcel layout.
        ParcelUtils.writeParcelable(obtainParcel, rewardItem);
        transact(3, obtainParcel);
    }

    @Override
    public final void onErrorCode(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The error code is written as a raw int, the only argument of transaction 4.
        obtainParcel.writeInt(i);
        transact(4, obtainParcel);
    }

    @Override
    public final void onRequest(AdRequestInfo requestInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestInfo);
        transact(5, obtainParcel);
    }
}
