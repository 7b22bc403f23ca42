/*
 * Queued service call that asks the service for its cached app instance id, which comes back
 * through the BlockingResult; on failure that result is sent null instead.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class AppInstanceIdCall extends MeasurementCore.ServiceCall {
    public final BlockingResult callback;
    public final MeasurementCore outer;

    public AppInstanceIdCall(MeasurementCore core, BlockingResult blockingResult) {
        core.super(true);
        this.outer = core;
        this.callback = blockingResult;
    }

    @Override
    public final void run() throws RemoteException {
        outer.service.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.send(null);
    }
}
