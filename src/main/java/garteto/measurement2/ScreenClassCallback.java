/*
 * Service call that asks the measurement service for the current screen class and passes it the
 * callback; on failure it sends null, so the callback still receives a value.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class ScreenClassCallback extends MeasurementCore.ServiceCall {
    public final BlockingResult callback;
    public final MeasurementCore service;

    public ScreenClassCallback(MeasurementCore measurementCore, BlockingResult blockingResult) {
        // This is inner-class construction bound to the given MeasurementCore instance.
        measurementCore.super(true);
        this.service = measurementCore;
        this.callback = blockingResult;
    }

    @Override
    public final void run() throws RemoteException {
        this.service.service.getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.send(null);
    }
}
