/*
 * Queued service call, built from ActivityCallbacks, that reports an activity stopped; it reaches
 * the core through this$0 and sends the wrapped Activity with the base call's elapsedRealtime.
 */
package garteto.measurement2;

import android.app.Activity;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class StopActivityCall extends MeasurementCore.ServiceCall {
    public final Activity activity;
    public final MeasurementCore.ActivityCallbacks outer;

    public StopActivityCall(MeasurementCore.ActivityCallbacks callbacks, Activity activity) {
        callbacks.this$0.super(true);
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        outer.this$0.service.onActivityStopped(new AdSessionHandles<>(this.activity), super.elapsedRealtime);
    }
}
