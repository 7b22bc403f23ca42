/*
 * Client-side binder proxy for the interface descriptor given to RemoteProxy; each getter sends a
 * request with no arguments and reads a single string reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteReasonProxy extends RemoteProxy implements VersionInfoInterface {
    public MuteReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override  // garteto.ads.VersionInfoInterface
    public final String getVersionString() throws RemoteException {
        // Uses transaction code 2 here and 1 in getSdkVersion; the reply is recycled only after
        // the string has been read from it.
        Parcel reply = transactAndRead(2, this.obtainData());
        String s = reply.readString();
        reply.recycle();
        return s;
    }

    @Override  // garteto.ads.VersionInfoInterface
    public final String getSdkVersion() throws RemoteException {
        Parcel reply = transactAndRead(1, this.obtainData());
        String s = reply.readString();
        reply.recycle();
        return s;
    }
}
