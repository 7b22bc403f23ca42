/*
 * Captures the application context and, when InitParams are supplied, copies their identifiers,
 * collection flag and session timeout.
 */
package garteto.measurement;

import android.content.Context;
import android.os.Bundle;

import garteto.common.ParcelWriter;
import garteto.measurement2.InitParams;

public final class MeasurementSettings {
    public final Context appContext;
    public String appId;
    public Boolean defaultCollectionEnabled;
    public boolean dataCollectionEnabled = true;
    public String gmpAppId;
    public String packageName;
    public InitParams settings;
    public long sessionTimeout;

    public MeasurementSettings(Context context, InitParams settingsSource) {
        Bundle bundle;
        ParcelWriter.checkNotNull(context);
        // The application context is stored instead of the one passed in, and it must be non-null.
        Context applicationContext = context.getApplicationContext();
        ParcelWriter.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        // Without InitParams the ids and settings stay null, dataCollectionEnabled keeps true, and
        // sessionTimeout is 0.
        if (settingsSource != null) {
            this.settings = settingsSource;
            this.appId = settingsSource.appId;
            this.packageName = settingsSource.packageName;
            this.gmpAppId = settingsSource.gmpAppId;
            this.dataCollectionEnabled = settingsSource.dataCollectionEnabled;
            this.sessionTimeout = settingsSource.sessionTimeout;
            bundle = settingsSource.defaults;
            // defaultCollectionEnabled stays null when there is no defaults bundle; when there is
            // one, a missing key reads as true.
            if (bundle != null) {
                this.defaultCollectionEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
