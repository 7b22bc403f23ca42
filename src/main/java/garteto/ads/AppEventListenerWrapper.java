package garteto.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of an app event listener binder: the ad's app events (code 1: name and data)
 * go to the app's listener.
 */
public final class AppEventListenerWrapper extends BinderStub implements IStringPairCallback {
    public final AdEventListener listener;

    public AppEventListenerWrapper(AdEventListener listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public final void onStringPair(String name, String data) throws RemoteException {
        this.listener.onAdEventWithData(name, data);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onStringPair(data.readString(), data.readString());
        reply.writeNoException();
        return true;
    }
}
