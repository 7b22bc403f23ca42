package garteto.measurement;

import java.util.List;

/**
 * One app's record in the service's database, as last reported by the app's metadata.
 */
public final class AppData {
    public final String appId;
    public String instanceId;
    public String appKey;
    public String versionName;
    public long versionCode;
    public String installerName;
    public long configVersion;
    public long certHash;
    public boolean measurementEnabled;
    public long registrationTime;
    public boolean adIdCollectionEnabled;
    public boolean personalizationEnabled;
    public String secondaryId;
    public Boolean collectionFlag;
    public long lastSyncTime;
    public List<String> allowedEvents;
    public String extraId;

    public AppData(String appId) {
        this.appId = appId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final String getInstallerName() {
        return this.installerName;
    }

    public final long getConfigVersion() {
        return this.configVersion;
    }

    public final long getCertHash() {
        return this.certHash;
    }

    public final boolean isMeasurementEnabled() {
        return this.measurementEnabled;
    }

    public final long getRegistrationTime() {
        return this.registrationTime;
    }

    public final boolean isAdIdCollectionEnabled() {
        return this.adIdCollectionEnabled;
    }

    public final boolean isPersonalizationEnabled() {
        return this.personalizationEnabled;
    }

    public final String getSecondaryId() {
        return this.secondaryId;
    }

    public final Boolean getCollectionFlag() {
        return this.collectionFlag;
    }

    public final long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public final List<String> getAllowedEvents() {
        return this.allowedEvents;
    }

    public final String getExtraId() {
        return this.extraId;
    }
}
