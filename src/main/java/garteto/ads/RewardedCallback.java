package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a rewarded RTB ad's callback (transaction 3 rewarded, 2 complete).
 */
public interface RewardedCallback extends IInterface {
    void onRewarded(String rewardType) throws RemoteException;

    void onVideoComplete() throws RemoteException;
}
