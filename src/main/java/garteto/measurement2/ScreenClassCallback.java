package garteto.measurement2;

import android.os.RemoteException;

public final class ScreenClassCallback extends MeasurementCore.RemoteCall {
    public final BlockingResult callback;
    public final MeasurementCore service;

    public ScreenClassCallback(MeasurementCore measurementCore, BlockingResult blockingResult) {
        measurementCore.super(true);
        this.service = measurementCore;
        this.callback = blockingResult;
    }

    @Override
    public final void fetchCurrentScreenClass() throws RemoteException {
        this.service.remoteService.getCurrentScreenClass(this.callback);
    }

    @Override
    public final void reportFailure() {
        this.callback.setResult(null);
    }
}
