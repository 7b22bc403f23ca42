/*
 * Client binder proxy for a remote reward item under the IRewardItem descriptor. Each getter sends
 * a request with code 1 for the type or code 2 for the amount, then reads the reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements RewardItem {

    public RewardItemProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel parcel = transactAndRead(1, obtainRequest());
        String strValue = parcel.readString();
        // The value is read before the reply parcel is recycled; a recycled parcel must not be
        // read again.
        parcel.recycle();
        return strValue;
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel parcel = transactAndRead(2, obtainRequest());
        int intValue = parcel.readInt();
        parcel.recycle();
        return intValue;
    }
}
