package garteto.ads;

import android.content.Context;

import garteto.ads2.PackageInspector;

/**
 * The ad client info of one package: for the app itself its context, SDK version and build
 * number; for another installed package its inspector and the settings loaded for it.
 */
public final class PackageInfoHolder {
    public final Context context;
    public final String versionString;
    public final int buildNumber;
    public final PackageInspector inspector;
    public final AdClientSettings clientSettings;
    public final TimedSettings timedSettings;
    /** Passed as null by every caller. */
    public final Object extra;

    public PackageInfoHolder(Context context, String versionString, int buildNumber, Object extra) {
        this.context = context;
        this.versionString = versionString;
        this.buildNumber = buildNumber;
        this.inspector = null;
        this.clientSettings = null;
        this.timedSettings = null;
        this.extra = extra;
    }

    public PackageInfoHolder(PackageInspector inspector, AdClientSettings clientSettings, TimedSettings timedSettings, Object extra) {
        this.context = inspector.context;
        this.versionString = clientSettings.sdkVersion;
        this.buildNumber = 0;
        this.inspector = inspector;
        this.clientSettings = clientSettings;
        this.timedSettings = timedSettings;
        this.extra = extra;
    }
}
