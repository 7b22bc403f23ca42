/*
 * Client proxy for the reward item interface: getType and getAmount each send a transaction
 * through RemoteProxy and read one value from the reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy2 extends RemoteProxy
    implements RewardItem
{

    public RewardItemProxy2(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final String getType()
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // Transaction code 1 returns the type as a string; the value is read before the reply
        // parcel is recycled, since a recycled parcel goes back to the pool.
        parcel = transact(1, parcel);
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public final int getAmount()
        throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // Transaction code 2 returns the amount as an int, read and recycled the same way.
        parcel = transact(2, parcel);
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
