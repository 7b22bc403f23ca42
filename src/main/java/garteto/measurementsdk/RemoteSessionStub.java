/*
 * Exposes a MeasurementCore through the MeasurementApi interface. Most calls wrap their arguments
 * in a task object and hand it to the core's executor, returning before the task runs. The four
 * string getters each create a new BlockingResult, queue a task that fills it, then block in await
 * with a limit of 500, or 50 for the current screen name. The remaining methods call the core
 * directly on the caller's thread: reads of user and conditional properties, setUserProperty,
 * logEventWithOrigin, the max user property count and new object ids.
 */
package garteto.measurementsdk;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import garteto.common.ParcelWriter;
import garteto.measurement.EventListener;
import garteto.measurement.MeasurementApi;
import garteto.measurement2.AdExposureCall;
import garteto.measurement2.AddEventListenerTask;
import garteto.measurement2.AppInstanceIdCall;
import garteto.measurement2.BlockingResult;
import garteto.measurement2.EndExposureTask;
import garteto.measurement2.MeasurementCore;
import garteto.measurement2.RunOnFailure;
import garteto.measurement2.ScreenClassCallback;
import garteto.measurement2.ScreenNameTask;
import garteto.measurement2.SetConditionalPropertyCall;
import garteto.measurement2.SetConditionalTask;

public final class RemoteSessionStub implements MeasurementApi {

    public final MeasurementCore session;

    public RemoteSessionStub(MeasurementCore core) {
        this.session = core;
    }

    @Override
    public final void endSession(String sessionId) {
        // The session id travels inside an AdExposureCall queued on the executor, and this method
        // returns without waiting for it.
        MeasurementCore core = this.session;
        AdExposureCall adExposureCall = new AdExposureCall(core, sessionId);
        core.executor.execute(adExposureCall);
    }

    /**
     * Reads the ScreenNameTask result through await(500).
     */
    @Override
    public final String getAppInstanceId() {
        MeasurementCore core = this.session;
        // Each call gets its own BlockingResult, so concurrent callers never share a value. The
        // queued task fills it on the executor while this thread waits in await.
        BlockingResult blockingResult = new BlockingResult();
        ScreenNameTask screenNameTask = new ScreenNameTask(core, blockingResult);
        core.executor.execute(screenNameTask);
        return blockingResult.await(500);
    }

    /**
     * Reads the RunOnFailure result through await(500).
     */
    @Override
    public final String getAppName() {
        MeasurementCore core = this.session;
        BlockingResult blockingResult = new BlockingResult();
        RunOnFailure runOnFailure = new RunOnFailure(core, blockingResult);
        core.executor.execute(runOnFailure);
        return blockingResult.await(500);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementCore core = this.session;
        BlockingResult blockingResult = new BlockingResult();
        AppInstanceIdCall appInstanceIdCall = new AppInstanceIdCall(core, blockingResult);
        core.executor.execute(appInstanceIdCall);
        // This getter waits with a limit of 50 rather than the 500 the other string getters use.
        return blockingResult.await(50);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.session.getMaxUserProperties(origin);
    }

    @Override
    public final long getNewObjectId() {
        // Runs synchronously on the caller's thread; nothing is queued.
        return this.session.generateEventId();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        MeasurementCore core = this.session;
        // Logging is queued, so the call returns before the event reaches the core.
        SetConditionalTask setConditionalTask = new SetConditionalTask(core, origin, name, params);
        core.executor.execute(setConditionalTask);
    }

    @Override
    public final void logEventWithOrigin(String origin, String name, Bundle params) {
        // Unlike logEvent, this runs inline on the caller's thread and passes two true flags and a
        // null final argument to logEventInternal.
        this.session.logEventInternal(origin, name, params, true, true, null);
    }

    @Override
    public final void registerEventListener(EventListener eventListener) {
        MeasurementCore core = this.session;
        // The listener is checked on the calling thread, before any task is created or queued.
        ParcelWriter.checkNotNull(eventListener);
        AddEventListenerTask addEventListenerTask = new AddEventListenerTask(core, eventListener);
        core.executor.execute(addEventListenerTask);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        MeasurementCore core = this.session;
        SetConditionalPropertyCall setConditionalPropertyCall = new SetConditionalPropertyCall(core, bundle);
        core.executor.execute(setConditionalPropertyCall);
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementCore core = this.session;
        EndExposureTask endExposureTask = new EndExposureTask(core, userId);
        core.executor.execute(endExposureTask);
    }

    @Override
    public final void setUserProperty(String origin, String name, Object value) {
        // Applied directly on the caller's thread, unlike setUserId, which is queued.
        this.session.setUserProperty(origin, name, value);
    }

    @Override
    public final String getAppGmpID() {
        MeasurementCore core = this.session;
        BlockingResult blockingResult = new BlockingResult();
        // Follows the same queue-then-await pattern as getAppInstanceId, with a limit of 500.
        ScreenClassCallback screenClassCallback = new ScreenClassCallback(core, blockingResult);
        core.executor.execute(screenClassCallback);
        return blockingResult.await(500);
    }

    @Override
    public final List<Bundle> getConditionalProperties(String name, String prefix) {
        return this.session.getConditionalUserProperties(name, prefix);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.session.getUserProperties(origin, prefix, includeInternal);
    }
}
