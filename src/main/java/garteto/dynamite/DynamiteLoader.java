package garteto.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.IObjectWrapper;

/**
 * Interface to the module loader.
 */
public interface DynamiteLoader extends IInterface {
    /**
     * The proxy sends this as code 4 and its fallback as code 2. Both take the same three
     * arguments.
     */
    IObjectWrapper createModuleContext(IObjectWrapper iObjectWrapper, String moduleId, int version) throws RemoteException;

    IObjectWrapper createModuleContextFallback(IObjectWrapper iObjectWrapper, String moduleId, int version) throws RemoteException;

    /**
     * Sent as code 5, and the fallback as 3, with the flag encoded as an int.
     */
    int getModuleVersion(IObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException;

    int getModuleVersionFallback(IObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException;

    int getVersion() throws RemoteException;
}
