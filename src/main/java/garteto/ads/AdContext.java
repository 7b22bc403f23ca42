package garteto.ads;

import android.content.Context;

/**
 * Built by AdContextProvider; AdsComponent registers it, on the inline executor, in the request
 * collection of each ad session handle. Stand-in: nothing in this tree shows what it does with its
 * parts, so it only keeps them, in the provider's order.
 */
public final class AdContext {
    public final Context context;
    public final VersionInfo versionInfo;
    public final Module module;
    public final AdapterFactory<ViewWrapper, AdListenerProxy2> adapterFactory;
    public final ComponentHolder componentHolder;
    public final AdLoadTracker adLoadTracker;
    public final ThreadHelper threadHelper;
    public final FeatureAccess featureAccess;

    public AdContext(final Context context, final VersionInfo versionInfo, final Module module, final AdapterFactory<ViewWrapper, AdListenerProxy2> adapterFactory, final ComponentHolder componentHolder, final AdLoadTracker adLoadTracker, final ThreadHelper threadHelper, final FeatureAccess featureAccess) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.module = module;
        this.adapterFactory = adapterFactory;
        this.componentHolder = componentHolder;
        this.adLoadTracker = adLoadTracker;
        this.threadHelper = threadHelper;
        this.featureAccess = featureAccess;
    }
}
