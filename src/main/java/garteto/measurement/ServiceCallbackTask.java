/*
 * Takes a value from nextRandomId on the service's utils and delivers it to the callback with
 * sendLongResult. Both calls go through the same if__2 reference on the service.
 */
package garteto.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import garteto.measurement2.ResultCallback;

public final class ServiceCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final AppMeasurementDynamiteService service;

    public ServiceCallbackTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback resultCallback) {
        this.service = appMeasurementDynamiteService;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        appMeasurementDynamiteService.if__2.getUtils().sendLongResult(this.callback, appMeasurementDynamiteService.if__2.getUtils().nextRandomId());
    }
}
