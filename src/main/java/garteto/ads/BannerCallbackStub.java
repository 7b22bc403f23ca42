/*
 * Binder stub for the rtb banner callback interface that decodes incoming transactions into
 * onResponse and onMessage calls on the subclass.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public abstract class BannerCallbackStub extends BinderStub implements ResultCallback3 {
    public BannerCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a strong binder wrapped through ObjectWrapper.Holder; code 2 carries a
        // string. Unknown codes return false and leave the reply untouched.
        switch (code) {
            case 1:
                onResponse(ObjectWrapper.Holder.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onMessage(data.readString());
                break;
            default:
                return false;
        }
        // The no-exception marker is written only after a handled call returns normally.
        reply.writeNoException();
        return true;
    }
}
