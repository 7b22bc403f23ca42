package garteto.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.IObjectWrapper;

/**
 * Interface to the V2 module loader.
 */
public interface DynamiteLoaderV2 extends IInterface {
    /**
     * The proxy sends this as code 2 and the fallback as code 3, with the same four arguments.
     */
    IObjectWrapper createModuleV2(IObjectWrapper iObjectWrapper, String moduleId, int version,
            IObjectWrapper secondWrapper) throws RemoteException;

    IObjectWrapper createModuleV2Fallback(IObjectWrapper iObjectWrapper, String moduleId, int version,
        IObjectWrapper secondWrapper) throws RemoteException;
}
