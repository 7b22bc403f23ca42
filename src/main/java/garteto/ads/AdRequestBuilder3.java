/*
 * Mutable builder that collects an ad request's settings in public fields; build checks that the
 * ad unit id, size and request are set, then hands the builder itself to a new AdLoadCallback.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestBuilder3 {
    public String adUnitId;
    public CallOptions publisherSettings;
    public AdInterface extras;
    public boolean testMode;
    public AdSize2 adSize;
    public AdRequestParcel3 adRequest;
    /**
     * Final and created empty, so callers add blocked keywords to this set rather than replace it.
     */
    public final Set<String> blockedKeywords = new HashSet<>();
    public garteto.nativeads.MediaContentParcel context;
    public AdFlagsParcelable requestAgent;
    public NativeAdOptionsParcel location;
    public IStringPairCallback contentUrl;
    public AdConfig2 mediation;
    public ArrayList<String> customTargeting;
    public ArrayList<String> keywords;
    /**
     * Defaults to 1 unless a caller assigns another value.
     */
    public int requestCode = 1;

    public final AdLoadCallback build() {
        // Only these three fields are checked; every other field may still be null when build
        // runs.
        garteto.common.ParcelWriter.checkNotNull(this.adUnitId, "ad unit must not be null");
        garteto.common.ParcelWriter.checkNotNull(this.adSize, "ad size must not be null");
        garteto.common.ParcelWriter.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdLoadCallback(this, null);
    }
}
