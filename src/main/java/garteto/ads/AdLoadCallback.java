package garteto.ads;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import android.os.IBinder;

import garteto.nativeads.MediaContentParcel;

/**
 * The configuration of one ad request, fixed when AdRequestBuilder3 builds it: the ad unit, size
 * and request, the native ad options and formats, and the listeners the request reports to.
 */
public final class AdLoadCallback {
    public final String adUnitId;
    public final AdSize2 adSize;
    public final AdRequestParcel3 adRequest;
    public final CallOptions requestDetails;
    public final AdInterface extras;
    public final boolean testMode;
    public final MediaContentParcel mediaContent;
    public final AdFlagsParcelable optionA;
    public final NativeAdOptionsParcel webSettings;
    public final IStringPairCallback appEventCallback;
    public final AdConfig2 mediation;
    /** The native ad format codes the loader accepts, as strings ("6" for unified). */
    public final ArrayList<String> formats;
    public final ArrayList<String> templateIds;
    public final Set<String> blockedKeywords;
    public final int requestCode;
    /** An ad response handed in with the request, which then needs no server call. */
    public final AdString adConfig;
    /** The banner view settings of the request: the listener asked whether rendering waits. */
    public final ViewSettings settings;

    public AdLoadCallback(AdRequestBuilder3 builder, Object unused) {
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.adSize;
        this.adRequest = builder.adRequest;
        this.requestDetails = builder.publisherSettings;
        this.extras = builder.extras;
        this.testMode = builder.testMode;
        this.mediaContent = builder.context;
        this.optionA = builder.requestAgent;
        this.webSettings = builder.location;
        this.appEventCallback = builder.contentUrl;
        this.mediation = builder.mediation;
        this.formats = builder.customTargeting;
        this.templateIds = builder.keywords;
        this.blockedKeywords = new HashSet<>(builder.blockedKeywords);
        this.requestCode = builder.requestCode;
        this.adConfig = new AdString(null);
        // AdRequestBuilder3 takes no should-delay-rendering listener, so the request has none.
        this.settings = new ViewSettings(null);
    }

    /** An ad response given as a string; null when the server is to be asked. */
    public static final class AdString {
        public final String signalSource;

        public AdString(String signalSource) {
            this.signalSource = signalSource;
        }
    }

    /** The banner view settings of a request: its should-delay-banner-rendering listener. */
    public static final class ViewSettings {
        public final IBinder delayListener;

        public ViewSettings(IBinder delayListener) {
            this.delayListener = delayListener;
        }

        /** The listener's binder; null when the request has none. */
        public IBinder get() {
            return this.delayListener;
        }

        /** The listener as an interface (a proxy when it is remote); null when the request has none. */
        public AdEventInterface snapshot() {
            return ShouldDelayBannerStub.asInterface(this.delayListener);
        }
    }
}
