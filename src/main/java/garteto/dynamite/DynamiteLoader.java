/*
 * Declares the remote calls of the module loader: a primary and fallback pair for creating a
 * module context, a primary and fallback pair for reading a module version, and a call for the
 * loader's own version.
 */
package garteto.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Interface to the module loader.
 */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper createModuleContext(ObjectWrapper iObjectWrapper, String moduleId, int version) throws RemoteException;

    ObjectWrapper createModuleContextFallback(ObjectWrapper iObjectWrapper, String moduleId, int version) throws RemoteException;

    int getModuleVersion(ObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException;

    int getModuleVersionFallback(ObjectWrapper iObjectWrapper, String moduleId, boolean flag) throws RemoteException;

    int getVersion() throws RemoteException;
}
