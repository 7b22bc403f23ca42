package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of an adapter creator. The codes and replies follow AdapterCreatorStub.
 */
public final class AdapterCreatorProxy extends RemoteProxy implements AdapterCreator {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * Only an adapter living in this process comes back; no proxy of a remote adapter is made
     * here.
     */
    @Override
    public final MediationAdapter createAdapter(String className) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
        return local instanceof MediationAdapter ? (MediationAdapter) local : null;
    }

    @Override
    public final boolean checkAdapter(String className) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transact(2, data);
        boolean isAdapter = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return isAdapter;
    }

    @Override
    public final RewardedAdProxy2 createRtbAdapter(String className) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transact(3, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
        return local instanceof RewardedAdProxy2 ? (RewardedAdProxy2) local : new RtbAdapterProxy(binder);
    }
}
