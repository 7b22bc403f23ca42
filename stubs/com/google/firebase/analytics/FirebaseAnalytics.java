/*
 * A stand-in for Firebase Analytics' FirebaseAnalytics: the app's one instance, joined to the
 * measurement code in this tree. With a measurement module (for_ set) events go through
 * MeasurementCore; without one, as here, through the app's own measurement (do__2), which stores
 * them and uploads them to a stand-in on this machine.
 */
package com.google.firebase.analytics;

import android.content.Context;

import garteto.measurement.AppServiceContext;
import garteto.measurement2.MeasurementCore;

public final class FirebaseAnalytics {
    public static volatile FirebaseAnalytics instance;

    /** The app's own measurement, used when there is no module. */
    public final AppServiceContext do__2;
    /** The measurement module's API, used when for_ is set. */
    public final MeasurementCore if__2;
    /** Whether events go through the measurement module. */
    public final boolean for_;

    public FirebaseAnalytics(AppServiceContext serviceContext) {
        this.do__2 = serviceContext;
        this.if__2 = null;
        this.for_ = false;
    }

    public FirebaseAnalytics(MeasurementCore core) {
        this.do__2 = null;
        this.if__2 = core;
        this.for_ = true;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    if (MeasurementCore.isModuleAvailable(context)) {
                        instance = new FirebaseAnalytics(MeasurementCore.create(context, null, null, null, null));
                    } else {
                        instance = new FirebaseAnalytics(AppServiceContext.getInstance(context, null));
                    }
                }
            }
        }
        return instance;
    }
}
