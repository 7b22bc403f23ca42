package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: builds request parcels headed by the interface descriptor and sends
 * them to the remote binder. The transact methods recycle the request; the ones returning the
 * reply leave recycling it to the caller.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel obtainRequestParcel() {
        return obtainParcel();
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    public final Parcel newParcel() {
        return obtainParcel();
    }

    /**
     * Sends the request and returns the reply, positioned after its exception header; a remote
     * exception is rethrown here.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    public final Parcel transactAndReadExceptionReturnParcel(int code, Parcel data) throws RemoteException {
        return transact(code, data);
    }

    /**
     * Sends the request and checks the reply for a remote exception; the call returns nothing.
     */
    public final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactNoReply(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }

    public final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }

    /**
     * Sends the request without waiting for the remote side.
     */
    public final void transactOneWay(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
