package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * The inputs of an ad request parcel; fetchRequestParcel builds the parcel once the extras
 * bundle and the request data string are done.
 */
public final class RequestInfo2 {
    public final ScheduledAdFuture futureFactory;
    public final VersionInfo versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> entries;
    public final PackageInfo packageInfo;
    public final Provider3<ListenableFuture<String>> requestData;
    /** Kept as given; no caller shows which of its values the parcel takes. */
    public final AdConfig config;
    public final String label;
    public final FutureAggregator<Bundle> extras;

    public RequestInfo2(final ScheduledAdFuture futureFactory, final VersionInfo versionInfo, final ApplicationInfo applicationInfo, final String packageName, final List<String> entries, final PackageInfo packageInfo, final Provider3<ListenableFuture<String>> requestData, final AdConfig config, final String label, final FutureAggregator<Bundle> extras) {
        this.futureFactory = futureFactory;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.requestData = requestData;
        this.config = config;
        this.label = label;
        this.extras = extras;
    }

    public final ListenableFuture<AdInfoParcel> fetchRequestParcel() {
        final ListenableFuture<String> requestData = this.requestData.get();
        return this.futureFactory.newRequestWithCallback(EventSource.REQUEST_PARCEL, this.extras.getAll(new Bundle())).transform(extras -> AbstractTransformFuture.create(requestData, (Converter<String, AdInfoParcel>) data -> new AdInfoParcel(extras, this.versionInfo, this.applicationInfo, this.packageName, this.entries, this.packageInfo, data, false, this.label, null, null), ExecutorPools.inlineExecutor)).build();
    }
}
