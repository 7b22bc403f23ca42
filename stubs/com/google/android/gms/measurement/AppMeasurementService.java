/*
 * A stand-in for the measurement SDK's AppMeasurementService: the app's own measurement service.
 * Bound with the START action, it serves IMeasurementService from the upload controller
 * (garteto.measurement.AdContent over AnalyticsController), which stores events and uploads them.
 */
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import garteto.measurement.AdContent;
import garteto.measurement.AnalyticsController;

public final class AppMeasurementService extends Service {

    @Override
    public final void onCreate() {
        super.onCreate();
        AnalyticsController.getInstance(this).getLogger().verboseSink.log("Local AppMeasurementService is starting up");
    }

    @Override
    public final void onDestroy() {
        AnalyticsController.getInstance(this).getLogger().verboseSink.log("Local AppMeasurementService is shutting down");
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        AnalyticsController controller = AnalyticsController.getInstance(this);
        if (intent == null) {
            controller.getLogger().errorSink.log("onBind called with null intent");
            return null;
        }
        if ("com.google.android.gms.measurement.START".equals(intent.getAction())) {
            return new AdContent(controller);
        }
        controller.getLogger().warnSink.log("onBind received unknown action", intent.getAction());
        return null;
    }
}
