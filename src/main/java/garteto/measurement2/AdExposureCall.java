/*
 * Queued service call that reports the start of exposure to one ad unit, sending its id together
 * with the elapsedRealtime value held by the base ServiceCall.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class AdExposureCall extends MeasurementCore.ServiceCall {
    public final String adUnitId;
    public final MeasurementCore outer;

    public AdExposureCall(MeasurementCore core, String adUnitId) {
        core.super(true);
        this.outer = core;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() throws RemoteException {
        outer.service.beginAdUnitExposure(this.adUnitId, super.elapsedRealtime);
    }
}
