package garteto.measurement2;

import android.app.Activity;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

/**
 * Service call that reports the current screen to the measurement service. It passes the activity
 * wrapped in AdSessionHandles, the screen name and class strings, and the base call's timestamp.
 */
public final class SetScreenTask extends MeasurementCore.ServiceCall {

    /**
     * Holds a strong reference to the activity until the task has run and is released.
     */
    public final Activity activity;

    public final String screenName;

    public final String screenClass;

    public final MeasurementCore core;

    public SetScreenTask(MeasurementCore appMeasurementService, Activity activity, String str, String str2) {
        appMeasurementService.super(true);
        this.core = appMeasurementService;
        this.activity = activity;
        this.screenName = str;
        this.screenClass = str2;
    }

    @Override
    public final void run() throws RemoteException {
        this.core.service.setCurrentScreen(new AdSessionHandles<>(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
