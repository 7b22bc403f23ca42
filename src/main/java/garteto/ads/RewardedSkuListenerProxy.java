/*
 * Client proxy for a remote rewarded-ad SKU listener. onAppEvent writes the item, name and value
 * into a parcel and sends them as transaction code 2.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedSkuListenerProxy extends RemoteProxy implements AppEventListener {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onAppEvent(AppEventOwner rewardedAdItem, String name, String value) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The write order must match the order in which the remote side reads.
        ParcelUtils.writeParcelable(obtainParcel, rewardedAdItem);
        obtainParcel.writeString(name);
        obtainParcel.writeString(value);
        transactVoid(2, obtainParcel);
    }
}
