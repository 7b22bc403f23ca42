package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of the ad loader binder: codes 1 to 5 are the calls AdLoaderProxy sends, read in
 * its write order.
 */
public abstract class AdLoaderStub extends BinderStub implements IAdResponseListener {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLoaded(ParcelUtils.readParcelable(data, AdRequestParcel3.CREATOR));
                reply.writeNoException();
                return true;
            case 2: {
                String adapterName = getAdapterName();
                reply.writeNoException();
                reply.writeString(adapterName);
                return true;
            }
            case 3: {
                boolean ready = isReady();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, ready);
                return true;
            }
            case 4: {
                String description = getDescription();
                reply.writeNoException();
                reply.writeString(description);
                return true;
            }
            case 5:
                onAdFailed(ParcelUtils.readParcelable(data, AdRequestParcel3.CREATOR), data.readInt());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
