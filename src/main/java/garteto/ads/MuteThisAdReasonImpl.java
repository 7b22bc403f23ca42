/*
 * Serves two fixed strings over binder: code 1 returns id through getSdkVersion and code 2 returns
 * description through getVersionString, each written after the no-exception marker. asInterface
 * resolves a binder to a local instance or a MuteReasonProxy.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteThisAdReasonImpl extends BinderStub implements VersionInfoInterface {
    public final String id;
    public final String description;

    public MuteThisAdReasonImpl(String id, String description) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.id = id;
        this.description = description;
    }

    /**
     * Null stays null; a same-process object with the matching interface is returned directly,
     * otherwise calls go through the proxy.
     */
    public static VersionInfoInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof VersionInfoInterface) {
            return (VersionInfoInterface) queryLocalInterface;
        }
        return new MuteReasonProxy(binder);
    }

    @Override
    public final String getVersionString() throws RemoteException {
        return description;
    }

    @Override
    public final String getSdkVersion() throws RemoteException {
        return id;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str;
        if (code == 1) {
            str = getSdkVersion();
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false and writes nothing to reply.
            return false;
        } else {
            str = getVersionString();
        }
        reply.writeNoException();
        reply.writeString(str);
        return true;
    }
}
