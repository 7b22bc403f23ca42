/*
 * Serves remote measurement calls by forwarding each one to the MeasurementCore held by handle.
 * Getters that need the core's executor post a task and block on a BlockingResult until it is
 * filled or the wait limit runs out. Setters post a task and return before it runs, and the
 * remaining calls invoke core methods directly on the calling thread. handle.core must be set
 * before any call, since a missing core ends in a NullPointerException on every path.
 */
package garteto.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;
import garteto.measurement.MeasurementHandle;
import garteto.measurement2.AdExposureCall;
import garteto.measurement2.AppInstanceIdCall;
import garteto.measurement2.BlockingResult;
import garteto.measurement2.EndExposureTask;
import garteto.measurement2.MeasurementCore;
import garteto.measurement2.RunOnFailure;
import garteto.measurement2.ScreenClassCallback;
import garteto.measurement2.ScreenNameTask;
import garteto.measurement2.SetConditionalPropertyCall;
import garteto.measurement2.SetConditionalTask;
import garteto.measurement2.SetScreenTask;

public final class AppMeasurementServiceImpl extends AppMeasurementProxyStub {
    /**
     * handle.core is read afresh on each call, so a core assigned to the handle later is picked
     * up.
     */
    public final MeasurementHandle handle;

    public AppMeasurementServiceImpl(MeasurementHandle measurementHandle) {
        this.handle = measurementHandle;
    }

    @Override
    public final String getSessionId() throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            // The task fills blockingResult on the executor thread; await returns what arrived,
            // waiting with a limit of 500.
            BlockingResult blockingResult = new BlockingResult();
            measurementCore.executor.execute(new ScreenClassCallback(measurementCore, blockingResult));
            return blockingResult.await(500);
        }
        // "throw null" raises a NullPointerException, so a missing core fails the remote call
        // instead of returning null.
        throw null;
    }

    @Override
    public final void setConsentBundle(Bundle bundle) throws RemoteException {
        // Runs on the calling thread with false and discards the result; performAction below
        // passes true and returns the core's Bundle.
        this.handle.core.handleBundle(bundle, false);
    }

    @Override
    public final void setConditionalProperty(Bundle bundle) throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            // Returns as soon as the task is queued; anything that goes wrong inside the task does
            // not reach this caller.
            measurementCore.executor.execute(new SetConditionalPropertyCall(measurementCore, bundle));
            return;
        }
        throw null;
    }

    @Override
    public final void removeUserProperty(String name) throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            measurementCore.executor.execute(new AdExposureCall(measurementCore, name));
            return;
        }
        throw null;
    }

    @Override
    public final Bundle performAction(Bundle bundle) throws RemoteException {
        MeasurementHandle measurementHandle = this.handle;
        return measurementHandle.core.handleBundle(bundle, true);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            measurementCore.executor.execute(new SetConditionalTask(measurementCore, name, origin, bundle));
            return;
        }
        throw null;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) throws RemoteException {
        // Forwarded synchronously with two true flags and a null last argument; origin, name and
        // params pass through unchanged.
        this.handle.core.logEventInternal(origin, name, params, true, true, null);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) throws RemoteException {
        return this.handle.core.getConditionalUserProperties(origin, name);
    }

    @Override
    public final int getMaxUserProperties(String name) throws RemoteException {
        return this.handle.core.getMaxUserProperties(name);
    }

    @Override
    public final String getAppName() throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            BlockingResult blockingResult = new BlockingResult();
            measurementCore.executor.execute(new AppInstanceIdCall(measurementCore, blockingResult));
            // Same pattern as getSessionId, but with a much shorter wait limit of 50.
            return blockingResult.await(50);
        }
        throw null;
    }

    @Override
    public final String getAppVersion() throws RemoteException {
        // Reads the field directly, with no executor hop and no null check.
        return this.handle.core.appVersion;
    }

    @Override
    public final String getOrigin() throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            BlockingResult blockingResult = new BlockingResult();
            // Runs RunOnFailure on the executor and waits with the same limit of 500.
            measurementCore.executor.execute(new RunOnFailure(measurementCore, blockingResult));
            return blockingResult.await(500);
        }
        throw null;
    }

    @Override
    public final long getCurrentTime() throws RemoteException {
        return this.handle.core.getCurrentTime();
    }

    @Override
    public final String getCurrentScreenClass() throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            BlockingResult blockingResult = new BlockingResult();
            measurementCore.executor.execute(new ScreenNameTask(measurementCore, blockingResult));
            return blockingResult.await(500);
        }
        throw null;
    }

    @Override
    public final void setUserId(String id) throws RemoteException {
        MeasurementCore measurementCore = this.handle.core;
        if (measurementCore != null) {
            measurementCore.executor.execute(new EndExposureTask(measurementCore, id));
            return;
        }
        throw null;
    }

    @Override
    public final void registerListener(String origin, String name, ObjectWrapper objectWrapper) throws RemoteException {
        MeasurementHandle measurementHandle = this.handle;
        Object obj = null;
        if (objectWrapper != null) {
            // A null wrapper passes null on to the core instead of being unwrapped.
            obj = AdSessionHandles.unwrap(objectWrapper);
        }
        measurementHandle.core.registerListener(origin, name, obj);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) throws RemoteException {
        return this.handle.core.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void unregisterListener(ObjectWrapper objectWrapper, String screenName, String screenClass) throws RemoteException {
        MeasurementHandle measurementHandle = this.handle;
        // The unwrapped object is cast to Activity, so a wrapper holding anything else throws
        // ClassCastException here, before the core check.
        Activity activity = objectWrapper != null ? (Activity) AdSessionHandles.unwrap(objectWrapper) : null;
        MeasurementCore measurementCore = measurementHandle.core;
        if (measurementCore != null) {
            // Queues a SetScreenTask carrying the activity and both screen strings, and returns at
            // once.
            measurementCore.executor.execute(new SetScreenTask(measurementCore, activity, screenName, screenClass));
            return;
        }
        throw null;
    }
}
