package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a reward: its type and amount.
 */
public interface RewardItem extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
