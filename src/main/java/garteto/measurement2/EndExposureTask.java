/*
 * Service call that tells the measurement service an ad unit's exposure has ended. It passes the
 * ad unit id and the elapsedRealtime value held by the ServiceCall base.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class EndExposureTask extends MeasurementCore.ServiceCall {

    public final String adUnitId;

    public final MeasurementCore core;

    public EndExposureTask(MeasurementCore appMeasurementService, String str) {
        appMeasurementService.super(true);
        this.core = appMeasurementService;
        this.adUnitId = str;
    }

    @Override
    public final void run() throws RemoteException {
        this.core.service.endAdUnitExposure(this.adUnitId, this.elapsedRealtime);
    }
}
