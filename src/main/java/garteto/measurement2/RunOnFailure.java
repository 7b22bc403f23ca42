package garteto.measurement2;

import android.os.RemoteException;

/**
 * Service call that asks the measurement service for the GMP app id, which is delivered to a
 * BlockingResult. If the call fails, onFailure sends null, so the result still receives a value.
 */
public final class RunOnFailure extends MeasurementCore.ServiceCall {

    public final BlockingResult result;

    public final MeasurementCore core;

    public RunOnFailure(MeasurementCore appMeasurementService, BlockingResult blockingResult) {
        appMeasurementService.super(true);
        this.core = appMeasurementService;
        this.result = blockingResult;
    }

    @Override
    public final void run() throws RemoteException {
        this.core.service.getGmpAppId(this.result);
    }

    @Override
    public final void onFailure() {
        this.result.send(null);
    }
}
