/*
 * Sends app-open load results across a binder through the base proxy. A status object goes out as
 * a strong interface under code 1, and a bare integer goes out under code 2.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenAdLoadCallbackProxy extends RemoteProxy implements IRemoteStatusListener {
    public AppOpenAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onEvent(RemoteStatus event) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, event);
        transact(1, data);
    }

    @Override
    public final void onCode(int code) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(code);
        transact(2, data);
    }
}
