/*
 * Serves a network request from a remote HTTP assets cache. execute converts the request to an
 * AssetsRequest and connects a new HttpCacheClient. It then waits up to a configured number of
 * milliseconds for a file descriptor and parses the AdConfigParcel it carries into a Response with
 * a keyword-to-category map. A failed or interrupted wait, an unreadable parcel or arrays of
 * unequal length return null, and a forceRefresh parcel throws AdException with its label.
 */
package garteto.ads;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import garteto.core.ServiceLocator;

public final class RemoteAssetsFetcher implements RequestExecutor
{
    public final Context context;
    /**
     * Volatile, so that a client assigned by execute is visible to other threads that read this
     * field.
     */
    public volatile HttpCacheClient fetcher;
    
    public RemoteAssetsFetcher(final Context context) {
        this.context = context;
    }
    
    @Override
    public final Response execute(final NetworkRequest<?> networkRequest) throws AdException {
        final AssetsRequest fromRequest = AssetsRequest.fromRequest(networkRequest);
        final long timeMillis = ServiceLocator.instance.preferences.currentTimeMillis();
        ParcelFileDescriptor descriptor;
        try {
            // Both connection callbacks share this future, and the CallbackAdapter transforms its
            // value together with the AssetsRequest into the descriptor.
            final SettableFutureWrapper<RewardCallbackInterface> liveValueBase = new SettableFutureWrapper<RewardCallbackInterface>();
            final ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this, liveValueBase);
            final AdFailureListener adFailureListener = new AdFailureListener(liveValueBase);
            this.fetcher = new HttpCacheClient(this.context, ServiceLocator.instance.clientHelper.getLooper(), connectionCallbacks, adFailureListener);
            this.fetcher.connect();
            // The timeout wraps the transformed future, so it bounds both the connection and the
            // remote call.
            final ListenableFuture withTimeout = AdLog.withTimeout(AbstractTransformFuture.create(liveValueBase, new CallbackAdapter(fromRequest), ExecutorPools.defaultExecutor), AdsComponents.INSTANCE.analytics.get(ConfigKeys.HTTP_ASSETS_CACHE_TIMEOUT_MS), TimeUnit.MILLISECONDS, ExecutorPools.scheduledExecutor);
            // ListenerTask runs when the future completes, whether it succeeded, failed or timed
            // out.
            withTimeout.addListener(new ListenerTask(this), ExecutorPools.defaultExecutor);
            descriptor = (ParcelFileDescriptor)withTimeout.get();
        }
        catch (InterruptedException | ExecutionException ex) {
            // An interrupted or failed wait returns null instead of throwing. The finally block
            // still logs the elapsed time.
            return null;
        }
        finally {
            // Elapsed milliseconds are logged on every path, including the early null return.
            final long n = ServiceLocator.instance.preferences.currentTimeMillis() - timeMillis;
            final StringBuilder sb = new StringBuilder(52);
            sb.append("Http assets remote cache took ");
            sb.append(n);
            sb.append("");
            AdLog.log(sb.toString());
        }
        // A null descriptor from the service makes parse return null, and so execute returns null
        // too.
        final AdConfigParcel adConfigParcel = new FileDescriptorHolder(descriptor).parse(AdConfigParcel.CREATOR);
        if (adConfigParcel == null) {
            return null;
        }
        if (adConfigParcel.forceRefresh) {
            throw new AdException(adConfigParcel.label);
        }
        // Arrays of unequal length return null rather than a partial map. With equal lengths,
        // keywords[i] maps to categories[i], and a repeated keyword keeps the later category.
        if (adConfigParcel.keywords.length != adConfigParcel.categories.length) {
            return null;
        }
        final HashMap<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < adConfigParcel.keywords.length; ++i) {
            hashMap.put(adConfigParcel.keywords[i], adConfigParcel.categories[i]);
        }
        return new Response(adConfigParcel.timeoutMillis, adConfigParcel.payload, hashMap, adConfigParcel.personalized, adConfigParcel.expiresAt);
    }
}
