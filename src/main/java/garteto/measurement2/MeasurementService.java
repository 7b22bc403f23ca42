package garteto.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * The measurement module's service (IAppMeasurementDynamiteService): the calls MeasurementCore's
 * tasks make on it.
 */
public interface MeasurementService extends IInterface {
    void initialize(ObjectWrapper context, InitParams params, long timestamp) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkInterceptor, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean fromApp, long timestamp) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, ResultCallback callback) throws RemoteException;

    void generateEventId(ResultCallback callback) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void getCachedAppInstanceId(ResultCallback callback) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, ResultCallback callback) throws RemoteException;

    void getCurrentScreenClass(ResultCallback callback) throws RemoteException;

    void getCurrentScreenName(ResultCallback callback) throws RemoteException;

    void getGmpAppId(ResultCallback callback) throws RemoteException;

    void performAction(Bundle args, ResultCallback callback, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(MeasurementCore.ListenerWrapper listener) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityDestroyed(ObjectWrapper activity, long elapsedRealtime) throws RemoteException;
}
