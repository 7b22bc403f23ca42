/*
 * Background task that first initializes the config keys from the context. When the
 * firebaseEnabled flag is true and the analytics class can be loaded, it then initializes
 * MeasurementManager with a newly created MeasurementCore instance.
 */
package garteto.ads;

import android.content.Context;
import garteto.measurement2.MeasurementCore;

public final class FirebaseAnalyticsInitTask implements Runnable {
    public final Context context;

    public FirebaseAnalyticsInitTask(MeasurementManager measurementManager, Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // The keys are initialized before the firebaseEnabled flag is read on the next lines.
        ConfigKeys.initialize(context);
        ConfigKey<Boolean> configKey = ConfigKeys.firebaseEnabled;
        boolean found = false;
        if (AdsComponents.INSTANCE.analytics.get(configKey).booleanValue()) {
            // Measurement is only set up when Firebase Analytics is on the classpath.
            try {
                context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                found = true;
            } catch (ClassNotFoundException e) {
            }
            // A ClassNotFoundException leaves found false, so measurement setup is skipped without
            // raising an error.
            if (found) {
                MeasurementManager.initialize(context, MeasurementCore.create(context, null, null, null, null).instance);
            }
        }
    }
}
