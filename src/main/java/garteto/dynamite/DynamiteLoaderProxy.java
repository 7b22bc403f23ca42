/*
 * Implements the loader interface on the client side by packing each call's arguments into a
 * Parcel and sending it through the inherited transact with its own transaction code. Context
 * calls decode the reply into an ObjectWrapper. Version calls read a single int from the reply.
 */
package garteto.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.ads.ParcelUtils;
import garteto.ads.RemoteProxy;
import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

/**
 * Class of an IBinder interface to the module loader.
 */
public final class DynamiteLoaderProxy extends RemoteProxy implements DynamiteLoader {
    /**
     * Wraps the loader's binder and passes the interface descriptor these calls target up to
     * RemoteProxy.
     */
    public DynamiteLoaderProxy(IBinder localBinder) {
        super(localBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 6 carries no arguments; the one int reply is read before the reply parcel is
        // recycled.
        Parcel transact = transact(6, obtainParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper createModuleContext(ObjectWrapper objectWrapper, String moduleId, int version) throws RemoteException {
        // Arguments go in the order the remote side reads them: wrapper, module id, then version.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        Parcel transact = transact(4, obtainParcel);
        // The reply from code 4 is decoded into a wrapper by AppUtils.readFromParcel.
        ObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }

    @Override
    public final ObjectWrapper createModuleContextFallback(ObjectWrapper objectWrapper, String moduleId, int version) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        // Sends the same payload as createModuleContext, but code 2 routes it to a different
        // remote entry.
        Parcel transact = transact(2, obtainParcel);
        ObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }

    @Override
    public final int getModuleVersion(ObjectWrapper objectWrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        // The boolean is sent as an int: true writes 1 and false writes 0.
        obtainParcel.writeInt(flag ? 1 : 0);
        Parcel transact = transact(5, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final int getModuleVersionFallback(ObjectWrapper objectWrapper, String moduleId, boolean flag) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(flag ? 1 : 0);
        // Differs from getModuleVersion only in using code 3 instead of 5; the payload and the int
        // reply are the same.
        Parcel transact = transact(3, obtainParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}
