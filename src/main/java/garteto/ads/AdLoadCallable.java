/*
 * Assembles a NativeAdAssets2 from the results of several futures plus the "mute" section of a
 * JSON response. The constructor only stores the inputs. All work happens in call, which blocks on
 * each future in turn and fills in raw images, icon, image, adapter, mute reasons, web-view
 * content and content choices. The object returned is the same NativeAdAssets2 the assets future
 * produced, changed in place, so call can only finish after every input future has completed.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLoadCallable
    implements Callable
{
    public final SignalsConfig bridge;
    public final ListenableFuture adapterFuture;
    public final ListenableFuture adWebViewFuture;
    public final ListenableFuture assetsFuture;
    public final JSONObject json;
    public final ListenableFuture mediaViewFuture;
    public final ListenableFuture imagesFuture;
    public final ListenableFuture iconFuture;
    public final ListenableFuture contentChoicesFuture;
    public final ListenableFuture webViewFuture;

    public AdLoadCallable(SignalsConfig signalsConfig, ListenableFuture assets, ListenableFuture images, ListenableFuture icon, ListenableFuture mediaView, ListenableFuture adapter, JSONObject jsonobject, ListenableFuture adWebView, ListenableFuture webView, ListenableFuture contentChoices)
    {
        bridge = signalsConfig;
        assetsFuture = assets;
        imagesFuture = images;
        iconFuture = icon;
        mediaViewFuture = mediaView;
        adapterFuture = adapter;
        json = jsonobject;
        adWebViewFuture = adWebView;
        webViewFuture = webView;
        contentChoicesFuture = contentChoices;
    }

    @Override
    public final Object call()
        throws InterruptedException, ExecutionException
    {
        // Each get() below blocks until its future completes and rethrows a failed stage as
        // ExecutionException, so one failed part fails the whole assembly.
        Future assets = assetsFuture;
        Future images = imagesFuture;
        Future icon = iconFuture;
        Future mediaView = mediaViewFuture;
        Future adapter = adapterFuture;
        JSONObject response = json;
        Future adWebView = adWebViewFuture;
        Future webView = webViewFuture;
        Future contentChoices = contentChoicesFuture;
        // The assets future must yield a NativeAdAssets2; the other results are cast to whatever
        // type the matching setter takes.
        NativeAdAssets2 nativeAdAssets = (NativeAdAssets2)assets.get();
        nativeAdAssets.setRawImages((List)images.get());
        nativeAdAssets.setIcon((NativeAdImage)icon.get());
        nativeAdAssets.setImage((NativeAdImage)mediaView.get());
        nativeAdAssets.setAdapter((NativeAdAssets)adapter.get());
        JSONObject mute = response.optJSONObject("mute");
        List reasons;
        // The reasons list stays empty when there is no "mute" object, no "reasons" array, or an
        // array of length 0.
        if (mute == null)
        {
            reasons = Collections.emptyList();
        } else
        {
            JSONArray jsonarray = mute.optJSONArray("reasons");
            if (jsonarray != null && jsonarray.length() > 0)
            {
                ArrayList parsedReasons = new ArrayList();
                for (int j = 0; j < jsonarray.length(); j++)
                {
                    // optJSONObject gives null for entries that are not objects, and null parse
                    // results are dropped; a two-entry array with one unparsable entry yields a
                    // list of one.
                    MuteThisAdReasonImpl muteadreason = AdAssetParser.parseReason(jsonarray.optJSONObject(j));
                    if (muteadreason != null)
                    {
                        parsedReasons.add(muteadreason);
                    }
                }
                reasons = parsedReasons;

            } else
            {
                reasons = Collections.emptyList();
            }
        }
        // The parsed mute reasons are passed to setImages.
        nativeAdAssets.setImages(reasons);
        // "mute" is read again for its "default_reason"; if either object is missing, null is set.
        JSONObject muteConfig = response.optJSONObject("mute");
        MuteThisAdReasonImpl defaultReason = null;
        if (muteConfig != null)
        {
            JSONObject defaultReasonJson = muteConfig.optJSONObject("default_reason");
            if (defaultReasonJson != null)
            {
                defaultReason = AdAssetParser.parseReason(defaultReasonJson);
            }
        }
        nativeAdAssets.setPrimaryImage(defaultReason);
        // A null result is allowed and leaves the content, AdChoices view and video controller
        // unset.
        AdWebView adContent = (AdWebView)adWebView.get();
        if (adContent != null)
        {
            nativeAdAssets.setAdContent(adContent);
            nativeAdAssets.setAdChoicesView(adContent.getView());
            nativeAdAssets.setVideoController(adContent.getVideoController());
        }
        // Likewise a null result here leaves the ad unset.
        AdWebView ad = (AdWebView)webView.get();
        if (ad != null)
        {
            nativeAdAssets.setAd(ad);
        }
        // Each content choice is routed by kind: 1 stores its url under its name through putAsset,
        // 2 stores its payload through putImage, and any other kind is skipped.
        for (ContentChoice contentchoice : (List<ContentChoice>)contentChoices.get())
        {
            switch (contentchoice.kind)
            {
            default:
                break;

            case 1:
                nativeAdAssets.putAsset(contentchoice.name, contentchoice.url);
                break;

            case 2:
                nativeAdAssets.putImage(contentchoice.name, contentchoice.payload);
                break;
            }
        }
        return nativeAdAssets;
    }
}
