/*
 * Queued service call, built from ActivityCallbacks, that tells the service an activity resumed,
 * sending the Activity wrapped in AdSessionHandles and the base call's elapsedRealtime; the core
 * is reached through this$0.
 */
package garteto.measurement2;

import android.app.Activity;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class ResumeActivityCall extends MeasurementCore.ServiceCall {
    public final Activity activity;
    public final MeasurementCore.ActivityCallbacks outer;

    public ResumeActivityCall(MeasurementCore.ActivityCallbacks callbacks, Activity activity) {
        callbacks.this$0.super(true);
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        outer.this$0.service.onActivityResumed(new AdSessionHandles<>(this.activity), super.elapsedRealtime);
    }
}
