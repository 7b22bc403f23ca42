/*
 * Queued service call, built from ActivityCallbacks, that tells the service an activity was
 * destroyed; it reaches the core through the callbacks' enclosing instance this$0 and sends the
 * wrapped Activity with the base call's elapsedRealtime.
 */
package garteto.measurement2;

import android.app.Activity;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class DestroyActivityCall extends MeasurementCore.ServiceCall {
    public final Activity activity;
    public final MeasurementCore.ActivityCallbacks outer;

    public DestroyActivityCall(MeasurementCore.ActivityCallbacks callbacks, Activity activity) {
        callbacks.this$0.super(true);
        this.outer = callbacks;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        outer.this$0.service.onActivityDestroyed(new AdSessionHandles<>(this.activity), super.elapsedRealtime);
    }
}
