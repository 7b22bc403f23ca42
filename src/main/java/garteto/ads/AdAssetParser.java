/*
 * Turns JSON ad asset descriptions into colors, mute reasons and futures of image stubs.
 * parseImages fans each array entry out to parseImage and joins the resulting futures through
 * ImageParser on the background executor. parseImage either completes at once with a URI-only
 * stub, or fetches the URL, decodes it on the signalsFetcher executor and then transforms it on
 * the background executor. withFallback then decides whether a failed image fails the whole future
 * or just becomes null. All fields are set once in the constructor and never reassigned.
 */
package garteto.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garteto.core.TrackingConfig;

public final class AdAssetParser {
    public final NativeAdOptionsParcel webSettings;
    public final ImageCache imageCache;
    public final ScheduledExecutorService scheduler;
    public final Context context;
    public final SignalsFetcher signalsFetcher;
    public final ExecutorHolder sessionStore;
    public final VersionInfo clientConfig;
    public final TrackingConfig assetCache;
    public final RequestLoader requestLoader;
    public final Executor backgroundExecutor;

    public AdAssetParser(Context context, SignalsFetcher glideProvider, ExecutorHolder sessionStore, VersionInfo clientConfig, TrackingConfig assetCache, RequestLoader requestLoader, Executor backgroundExecutor, AdLoadCallback adLoadCallback, ImageCache imageCache, ScheduledExecutorService scheduler) {
        this.context = context;
        this.signalsFetcher = glideProvider;
        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        this.assetCache = assetCache;
        this.requestLoader = requestLoader;
        this.backgroundExecutor = backgroundExecutor;
        // Only the web settings are taken from the callback; the callback object itself is not
        // kept.
        this.webSettings = adLoadCallback.webSettings;
        this.imageCache = imageCache;
        this.scheduler = scheduler;
    }

    /**
     * Returns null when the named object or any of r, g, b is missing or not an int, because
     * getJSONObject and getInt throw JSONException. For example {"bg":{"r":255,"g":0,"b":0}} gives
     * opaque red, since Color.rgb sets alpha to 255.
     */
    public static Integer parseColor(JSONObject json, String name) {
        try {
            json = json.getJSONObject(name);
            return Color.rgb(json.getInt("r"), json.getInt("g"), json.getInt("b"));
        } catch (JSONException ex) {
            return null;
        }
    }

    public final ListenableFuture<List<NativeAdImageStub>> parseImages(JSONArray json, boolean includeOnly, boolean selectFirst) {
        // A null or empty array completes at once with an empty list and schedules nothing.
        if (json == null || json.length() <= 0) {
            return AdLog.immediateFuture(Collections.emptyList());
        }
        List futures = new ArrayList<>();
        // selectFirst limits the work to index 0, so three entries give one future. optJSONObject
        // yields null for non-object entries, which parseImage turns into a null result.
        int count = selectFirst ? 1 : json.length();
        for (int i = 0; i < count; i++) {
            futures.add(this.parseImage(json.optJSONObject(i), includeOnly));
        }
        return AbstractTransformFuture.transform(
                AdLog.immediateFuture(IndexedList.copyOf(futures)),
                ImageParser.INSTANCE, this.backgroundExecutor);
    }

    public final ListenableFuture<NativeAdImageStub> parseImage(JSONObject object, boolean includeAll) {
        if (object == null) {
            return AdLog.immediateFuture(null);
        }
        // optString returns an empty string when "url" is absent, so a missing url also yields a
        // null result.
        String url = object.optString("url");
        if (TextUtils.isEmpty(url)) {
            return AdLog.immediateFuture(null);
        }
        // Defaults when absent: scale 1.0, transparent true, width and height -1.
        double scale = object.optDouble("scale", 1.0);
        boolean isTransparent = object.optBoolean("is_transparent", true);
        int width = object.optInt("width", -1);
        int height = object.optInt("height", -1);
        // includeAll skips the network fetch entirely; the stub carries only the parsed Uri and a
        // null first argument.
        if (includeAll) {
            return AdLog.immediateFuture(new NativeAdImageStub(null, Uri.parse(url), scale, width, height));
        }

        // Decoding must run before BitmapTransformer because the transformer consumes the decoded
        // result; decoding uses the fetcher's executor, the final step the background executor.
        ListenableFuture uriFuture = RequestQueueProvider.enqueueFetch(url); // fetch image
        ListenableFuture tf = AbstractTransformFuture.transform(uriFuture,
                new BitmapDecoder(this.signalsFetcher, scale, isTransparent), this.signalsFetcher.executor);
        ListenableFuture bmpFuture = AbstractTransformFuture.transform(
                tf,
                new BitmapTransformer(url, scale, width, height),
                this.backgroundExecutor
        );
        // A missing "require" flag reads as false, so by default a failed image becomes null
        // instead of failing.
        return withFallback(object.optBoolean("require"), bmpFuture);
    }

    public static MuteThisAdReasonImpl parseReason(JSONObject json) {
        if (json == null) {
            return null;
        }
        String reason = json.optString("reason");
        String pingUrl = json.optString("ping_url");
        // Both reason and ping_url must be non-empty; otherwise no reason object is built.
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(pingUrl)) {
            return null;
        }
        return new MuteThisAdReasonImpl(reason, pingUrl);
    }

    /**
     * When required, RequiredValueChecker (given the original future) handles failures
     * asynchronously; otherwise any Exception is replaced with null. Both handlers run inline on
     * the thread that completes the future.
     */
    public static ListenableFuture withFallback(boolean required, ListenableFuture future) {
        if (required) {
            return AbstractTransformFuture.catchingAsync(future, new RequiredValueChecker(future),
                    ExecutorPools.inlineExecutor);
        }
        // fallback on error
        return AbstractTransformFuture.catching(future, Exception.class, new NullFallback(null),
                ExecutorPools.inlineExecutor);
    }

}
