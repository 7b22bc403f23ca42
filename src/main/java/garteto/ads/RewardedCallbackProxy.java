/*
 * Binder proxy that forwards reward callbacks to a remote object, using one transaction code per
 * method.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedCallbackProxy extends RemoteProxy implements RewardedCallback {
    
    public RewardedCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public void onRewarded(String rewardType) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(rewardType);
        // Code 3 carries the reward type string, while code 2 below sends no arguments; both codes
        // must match the remote side.
        transact(3, data);
    }

    @Override
    public void onVideoComplete() throws RemoteException {
        transact(2, obtainParcel());
    }
}
