/*
 * Binder proxy that forwards a response listener and two strings to the remote side as one
 * transaction.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdSkuProxy extends RemoteProxy implements StreamingResponseCallback {
    public RewardedAdSkuProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onResponse(ResponseListener rewardedSku, String str, String str2) throws RemoteException {
        // The write order (interface, then str, then str2) must match the order the receiver
        // reads, and the parcel is sent as code 2.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, rewardedSku);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        transact(2, obtainParcel);
    }
}
