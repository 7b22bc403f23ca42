package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends BinderStub implements AdapterCreator {

    /**
     * Creates an interface from a binder. If it is not <code>null</code> then it will be
     * further checked to see if it is a local interface or needs a proxy.
     * 
     * @param binder the {@link IBinder} to create an interface from.
     * @return A {@link IInterface} from the binder or <code>null</code>.
     */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // A binder from this process yields its local object directly; any other binder is wrapped
        // in a proxy.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (iface instanceof AdapterCreator) {
            return (AdapterCreator) iface;
        } else {
            return new AdapterCreatorProxy(binder);
        }
    }

    public AdapterCreatorStub() {
        // Same descriptor that asInterface queries for the local interface.
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 3 each read one string; the no-exception marker is written before the result,
        // matching the order the caller reads them.
        if (code == 1) {
            MediationAdapter adapter = createAdapter(data.readString());
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, adapter);
        } else if (code == 2) {
            boolean available = checkAdapter(data.readString());
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, available);
        } else if (code == 3) {
            RewardedAdProxy2 rtbAdapter = createRtbAdapter(data.readString());
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, rtbAdapter);
        } else {
            // Unknown codes return false, reporting the transaction as not handled.
            return false;
        }

        return true;
    }
}
