/*
 * Client-side binder proxy for a remote rewarded-ad load callback: each method fills a parcel from
 * obtainParcel and sends a transaction with a fixed code under the named interface descriptor.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdLoadCallbackProxy extends RemoteProxy implements IRewardedAdLoadCallback
{
    public RewardedAdLoadCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }
    
    @Override
    public final void onAdFailedToLoad(final int errorCode) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        parcel.writeInt(errorCode);
        // Code 2 carries the error code as an int; the receiving side must read the same code and
        // field order.
        this.transact(2, parcel);
    }
    
    @Override
    public final void onAdLoaded() throws RemoteException {
        this.transact(1, this.obtainParcel());
    }
}
