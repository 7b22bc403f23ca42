/*
 * Implements the V2 loader interface on the client side. Each call packs both wrappers, the module
 * id and the version into a Parcel, sends it through the inherited transact with its own code, and
 * decodes the reply into an ObjectWrapper.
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
 * Class of an IBinder interface to the V2 module loader.
 */
public final class DynamiteLoaderV2Proxy extends RemoteProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder localBinder) {
        super(localBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModuleV2(ObjectWrapper objectWrapper, String moduleId, int version, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        // The second wrapper is written last, after the version, matching the parameter order the
        // remote side reads.
        ParcelUtils.writeObjectWrapper(obtainParcel, secondWrapper);
        // Binder transaction codes are scoped to the interface descriptor, so code 2 here is
        // unrelated to code 2 in the first loader proxy.
        Parcel transact = transact(2, obtainParcel);
        ObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }

    @Override
    public final ObjectWrapper createModuleV2Fallback(ObjectWrapper objectWrapper, String moduleId, int version, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        ParcelUtils.writeObjectWrapper(obtainParcel, secondWrapper);
        // Differs from createModuleV2 only in sending code 3.
        Parcel transact = transact(3, obtainParcel);
        ObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }
}
