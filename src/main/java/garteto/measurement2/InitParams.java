package garteto.measurement2;

import android.os.Bundle;

/**
 * What measurement starts with: the SDK and module versions, whether collection is on by default,
 * the log tag, origin and Google app id, and extra defaults.
 */
public final class InitParams {
    public final long version;
    public final long sessionTimeout;
    public final boolean dataCollectionEnabled;
    public final String appId;
    public final String packageName;
    public final String gmpAppId;
    public final Bundle defaults;

    public InitParams(long version, long sessionTimeout, boolean dataCollectionEnabled, String appId, String packageName, String gmpAppId, Bundle defaults) {
        this.version = version;
        this.sessionTimeout = sessionTimeout;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.appId = appId;
        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.defaults = defaults;
    }
}
