package garteto.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Logs one event through the module's service, with the time given or the task's own.
 */
public final class SetConditionalTask extends MeasurementCore.ServiceCall {
    public final MeasurementCore core;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;
    public final boolean checkInterceptor;
    public final Long eventTime;

    public SetConditionalTask(MeasurementCore core, String origin, String name, Bundle params) {
        this(core, origin, name, params, true, true, null);
    }

    public SetConditionalTask(MeasurementCore core, String origin, String name, Bundle params, boolean fromApp, boolean checkInterceptor, Long eventTime) {
        core.super(true);
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
        this.checkInterceptor = checkInterceptor;
        this.eventTime = eventTime;
    }

    @Override
    public final void run() throws RemoteException {
        this.core.service.logEvent(this.origin, this.name, this.params, this.fromApp, this.checkInterceptor, this.eventTime == null ? this.timestamp : this.eventTime);
    }
}
