package garteto.settings;

/**
 * The analytics settings: the address event batches are uploaded to.
 */
public class SettingsData {
    public final String analyticsUrl;

    public SettingsData(String analyticsUrl) {
        this.analyticsUrl = analyticsUrl;
    }
}
