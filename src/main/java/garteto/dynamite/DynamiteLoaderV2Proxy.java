package garteto.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.binder.ObjectWrapperParcels;
import garteto.binder.RemoteBinderProxy;
import garteto.utils.AppUtils;
import garteto.wrapper.IObjectWrapper;

/**
 * Class of an IBinder interface to the V2 module loader.
 */
public final class DynamiteLoaderV2Proxy extends RemoteBinderProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder localBinder) {
        // This descriptor differs from DynamiteLoaderProxy's, so codes 2 and 3 here belong to a
        // separate interface.
        super(localBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper createModuleV2(IObjectWrapper objectWrapper, String moduleId, int version, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapperParcels.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        // secondWrapper goes last, after the version. The four arguments must keep this order.
        ObjectWrapperParcels.writeObjectWrapper(obtainParcel, secondWrapper);
        // Code 2 here and code 3 below send identical arguments; only the code differs.
        Parcel transact = transact(2, obtainParcel);
        IObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }

    @Override
    public final IObjectWrapper createModuleV2Fallback(IObjectWrapper objectWrapper, String moduleId, int version, IObjectWrapper secondWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapperParcels.writeObjectWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(version);
        ObjectWrapperParcels.writeObjectWrapper(obtainParcel, secondWrapper);
        Parcel transact = transact(3, obtainParcel);
        IObjectWrapper readFromParcel = AppUtils.readFromParcel(transact);
        return readFromParcel;
    }
}
