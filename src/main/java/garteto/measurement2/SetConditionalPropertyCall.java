/*
 * Queued service call that hands a conditional user property Bundle to the service, stamped with
 * the base call's timestamp field rather than its elapsedRealtime.
 */
package garteto.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetConditionalPropertyCall extends MeasurementCore.ServiceCall {
    public final Bundle bundle;
    public final MeasurementCore outer;

    public SetConditionalPropertyCall(MeasurementCore core, Bundle bundle) {
        core.super(true);
        this.outer = core;
        this.bundle = bundle;
    }

    @Override
    public final void run() throws RemoteException {
        outer.service.setConditionalUserProperty(this.bundle, super.timestamp);
    }
}
