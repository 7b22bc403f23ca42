package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that creates mediation adapters by class name: an adapter (code 1), whether
 * the class is one (code 2), and a real-time bidding adapter (code 3).
 */
public interface AdapterCreator extends IInterface {
    MediationAdapter createAdapter(String className) throws RemoteException;

    boolean checkAdapter(String className) throws RemoteException;

    RewardedAdProxy2 createRtbAdapter(String className) throws RemoteException;
}
