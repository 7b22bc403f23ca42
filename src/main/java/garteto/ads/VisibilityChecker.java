package garteto.ads;

/**
 * Whether the native ad's viewability is measured (Open Measurement): on when the flag is on and
 * the ad configuration asks for it.
 */
public final class VisibilityChecker {
    public final AdConfig config;

    public VisibilityChecker(AdConfig config) {
        this.config = config;
    }

    public final boolean isEnabled() {
        return AdsComponents.INSTANCE.analytics.get(ConfigKeys.omidEnabled).booleanValue()
                && this.config.json.optBoolean("enable_omid");
    }
}
