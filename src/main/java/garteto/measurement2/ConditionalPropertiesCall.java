/*
 * Queued service call that fetches conditional user properties for an origin and a path-and-query
 * string; the service replies through the BlockingResult.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class ConditionalPropertiesCall extends MeasurementCore.ServiceCall {
    public final String origin;
    public final String pathAndQuery;
    public final BlockingResult callback;
    public final MeasurementCore outer;

    public ConditionalPropertiesCall(MeasurementCore core, String origin, String pathAndQuery, BlockingResult blockingResult) {
        core.super(true);
        this.outer = core;
        this.origin = origin;
        this.pathAndQuery = pathAndQuery;
        this.callback = blockingResult;
    }

    @Override
    public final void run() throws RemoteException {
        outer.service.getConditionalUserProperties(this.origin, this.pathAndQuery, this.callback);
    }

    @Override
    public final void onFailure() {
        // Sending null on failure gives anyone waiting on the result an empty answer rather than
        // none.
        this.callback.send(null);
    }
}
