/*
 * Declares a binder interface (IInterface) for remote calls that log events, read and set user and
 * conditional properties, set a user id and consent bundle, and query app, session, screen and
 * time information. It also registers and unregisters listeners passed as ObjectWrapper. Every
 * method declares RemoteException, so callers must handle a failed remote call.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import garteto.wrapper.ObjectWrapper;

public interface RemoteBinder extends IInterface {

    Map getUserProperties(String origin, String prefix, boolean includeInternal) throws RemoteException;

    void logEvent(String origin, String name, Bundle params) throws RemoteException;

    void removeUserProperty(String name) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void registerListener(String origin, String name, ObjectWrapper wrappedObject) throws RemoteException;

    /**
     * Takes the wrapped object first, whereas registerListener takes it last.
     */
    void unregisterListener(ObjectWrapper wrappedObject, String origin, String name) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException;

    void setConditionalProperty(Bundle bundle) throws RemoteException;

    List getConditionalUserProperties(String origin, String prefix) throws RemoteException;

    int getMaxUserProperties(String origin) throws RemoteException;

    void setConsentBundle(Bundle bundle) throws RemoteException;

    long getCurrentTime() throws RemoteException;

    Bundle performAction(Bundle bundle) throws RemoteException;

    String getCurrentScreenClass() throws RemoteException;

    String getOrigin() throws RemoteException;

    String getAppName() throws RemoteException;

    String getSessionId() throws RemoteException;

    String getAppVersion() throws RemoteException;

}
