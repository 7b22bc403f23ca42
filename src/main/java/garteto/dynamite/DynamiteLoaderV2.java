/*
 * Declares the V2 loader's primary and fallback calls that create a module from two wrappers, a
 * module id and a version.
 */
package garteto.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Interface to the V2 module loader.
 */
public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper createModuleV2(ObjectWrapper iObjectWrapper, String moduleId, int version,
            ObjectWrapper secondWrapper) throws RemoteException;

    ObjectWrapper createModuleV2Fallback(ObjectWrapper iObjectWrapper, String moduleId, int version,
        ObjectWrapper secondWrapper) throws RemoteException;
}
