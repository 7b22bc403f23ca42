package garteto.common;

/**
 * The device's advertising info: whether the user limited ad tracking.
 */
public class AdvertisingInfo {
    public final Boolean limitAdTrackingEnabled;

    public AdvertisingInfo(Boolean limitAdTrackingEnabled) {
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
