/*
 * Holds an advertising identifier and one static shared instance slot.
 */
package garteto.ads;

import android.annotation.TargetApi;

@TargetApi(17)
public final class AdvertisingInfo {

    public static AdvertisingInfo instance;
    public String advertisingId;

}
