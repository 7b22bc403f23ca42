/*
 * Local binder object that holds a fixed reward type and amount. dispatchTransaction answers code
 * 1 with the type and code 2 with the amount, writing the no-exception header first. It returns
 * false for any other code, leaving that code unhandled.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

import garteto.common.ParcelWriter;

public final class RewardItemStub extends BinderStub implements RewardItem {

    public final String itemType;
    public final int amount;

    public RewardItemStub(String itemType, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.itemType = itemType;
        this.amount = amount;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // The incoming data parcel is not read, since neither code takes arguments.
            case 1:
                String type = this.getType();
                // The no-exception header must come before the value, so the reading side can
                // check for an error before reading the result.
                reply.writeNoException();
                reply.writeString(type);
                return true;
            case 2:
                int amount = this.getAmount();
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String getType() {
        return itemType;
    }

    @Override
    public final int getAmount() {
        return amount;
    }

    @Override
    public final boolean equals(Object i) {
        // Two stubs are equal when both their type strings and their amounts match; null or
        // another class gives false.
        if (i != null && i instanceof RewardItemStub) {
            RewardItemStub remoteObject = (RewardItemStub) i;
            return ParcelWriter.equal(itemType, remoteObject.itemType) &&
                    ParcelWriter.equal(amount, remoteObject.amount);
        }
        return false;
    }
}
