package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of the mute-this-ad listener binder: code 1 tells that the ad was muted, as
 * MuteThisAdListenerProxy sends it.
 */
public abstract class ContentListenerStub extends BinderStub implements IVideoEndListener {
    public ContentListenerStub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    /**
     * Null for a null binder, the listener of this process, or else a proxy for the binder.
     */
    public static IVideoEndListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        if (local instanceof IVideoEndListener) {
            return (IVideoEndListener) local;
        }
        return new MuteThisAdListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onVideoEnd();
        reply.writeNoException();
        return true;
    }
}
