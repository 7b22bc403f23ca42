/*
 * Immutable snapshot of an ad request's targeting and options, filled in one step from a
 * RequestConfigBuilder. The three sets and the map are exposed through unmodifiable views. The
 * list, bundles, date and location are kept as the same objects the builder held.
 */
package garteto.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import garteto.holder.DefaultHolder;
import garteto.adview.LegacyStub;

public final class RequestConfig {
    public final int gender;
    public final boolean testMode;
    public final boolean manualImpressionsEnabled;
    public final int versionNumber;
    public final int requestAgent;
    public final String publisherProvidedId;
    public final Date birthday;
    public final String contentUrl;
    public final Location location;
    public final String customData;
    public final String appId;
    public final List<String> keywords;
    public final DefaultHolder sourceAdapter;
    public final Bundle customExtras;
    public final Bundle mediationExtras;
    public final LegacyStub adContentInfo;
    public final Set<String> testDevices;
    public final Set<String> blockedCategories;
    public final Set<String> contentTypes;
    public final Map<Class<? extends Object>, Object> customTargeting;

    public RequestConfig(RequestConfigBuilder requestConfigBuilder) {
        this.birthday = requestConfigBuilder.birthday;
        this.contentUrl = requestConfigBuilder.contentUrl;
        // Shared with the builder and left modifiable, unlike the sets.
        this.keywords = requestConfigBuilder.keywords;
        this.gender = requestConfigBuilder.gender;
        // An unmodifiable view, not a copy: later changes to the builder's set still show here,
        // and a null set makes this line throw NullPointerException.
        this.testDevices = Collections.unmodifiableSet(requestConfigBuilder.testDevices);
        this.location = requestConfigBuilder.location;
        this.testMode = requestConfigBuilder.testMode;
        // Both bundles are shared as well, so writing to them after construction changes this
        // config.
        this.customExtras = requestConfigBuilder.customExtras;
        this.customTargeting = Collections.unmodifiableMap(requestConfigBuilder.customTargeting);
        this.publisherProvidedId = requestConfigBuilder.publisherProvidedId;
        this.appId = requestConfigBuilder.appId;
        // adContentInfo and sourceAdapter are always null here, whatever the builder holds.
        this.adContentInfo = null;
        this.requestAgent = requestConfigBuilder.requestAgent;
        this.blockedCategories = Collections.unmodifiableSet(requestConfigBuilder.blockedCategories);
        this.mediationExtras = requestConfigBuilder.mediationExtras;
        this.contentTypes = Collections.unmodifiableSet(requestConfigBuilder.contentTypes);
        this.manualImpressionsEnabled = requestConfigBuilder.manualImpressionsEnabled;
        this.sourceAdapter = null;
        this.versionNumber = requestConfigBuilder.versionNumber;
        this.customData = requestConfigBuilder.customData;
    }
}
