/*
 * Adapts a NativeAdAssets2, a ViewTracker and an AdSessionController to the
 * NativeCustomTemplateAdStub interface. Text, asset and image lookups read the session manager's
 * maps; ready, shown, error and destroy calls are forwarded to the controller. View arguments
 * arrive as ObjectWrapper and are unwrapped with AdSessionHandles. A call whose unwrapped object
 * has the wrong type does nothing and, where a boolean is returned, returns false. setCustomText
 * forwards its text to reportError, and hasVideo notifies the shared adsBridge when ad info
 * exists.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import androidx.collection.SimpleArrayMap;
import garteto.core.ServiceLocator;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class OmidSession extends NativeCustomTemplateAdStub {
    public final Context context;
    public final NativeAdAssets2 sessionManager;
    public final ViewTracker viewTracker;
    public final AdSessionController adEvents;

    public OmidSession(Context context, NativeAdAssets2 sessionManager, ViewTracker viewTracker, AdSessionController adEvents) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.viewTracker = viewTracker;
        this.adEvents = adEvents;
    }

    @Override
    public final VideoController getVideoController() {
        return this.sessionManager.getVideoController();
    }

    @Override
    public final void notifyReady() {
        String nativeType = this.sessionManager.getNativeType();
        // A partner name equal to that fixed string gets a warning and no session. Any other
        // value, including null, reaches initJsSession with false, because equals is called on the
        // literal.
        if ("Google".equals(nativeType)) {
            AdLog.warn("Illegal argument specified for omid partner name.");
        } else {
            this.adEvents.initJsSession(nativeType, false);
        }
    }

    @Override
    public final void setViewWrapper(ObjectWrapper objectWrapper) {
        Object unwrap = AdSessionHandles.unwrap(objectWrapper);
        if (!(unwrap instanceof View)) {
            return;
        }
        // Registering a click view needs existing ad info; without it the call is silently
        // ignored.
        if (this.sessionManager.getAdInfo() == null) {
            return;
        }
        this.adEvents.registerClickView((View) unwrap);
    }

    @Override
    public final boolean trackView(ObjectWrapper objectWrapper) {
        Object unwrap = AdSessionHandles.unwrap(objectWrapper);
        if (!(unwrap instanceof ViewGroup)) {
            return false;
        }
        // The ad event listener is attached only after the tracker accepts the group. A rejected
        // group leaves the listener unchanged.
        if (!this.viewTracker.track((ViewGroup) unwrap)) {
            return false;
        }
        // Each successful call installs a new SessionListener that holds this session.
        this.sessionManager.getAdContent().setOnAdEventListener(new SessionListener(this));
        return true;
    }

    @Override
    public final String getCustomText() {
        return this.sessionManager.getType();
    }

    @Override
    public final String getStringFor(String key) {
        // A missing key yields null; the cast requires every asset value to be a String.
        return (String) this.sessionManager.getAssetMap().getOrDefault(key, null);
    }

    @Override
    public final ObjectWrapper getMainImageWrapper() {
        return null;
    }

    @Override
    public final boolean isVisible() {
        // True only when viewable, getAd returns a web view, and getAdContent returns null.
        if (!this.adEvents.viewabilityChecker.isEnabled()) {
            return false;
        }
        if (this.sessionManager.getAd() == null) {
            return false;
        }
        return this.sessionManager.getAdContent() == null;
    }

    @Override
    public final void setCustomText(String message) {
        this.adEvents.reportError(message);
    }

    @Override
    public final void onNativeAdShown() {
        this.adEvents.resumeAd();
    }

    @Override
    public final List<String> getAssetNames() {
        SimpleArrayMap imageMap = this.sessionManager.getImageMap();
        SimpleArrayMap assetMap = this.sessionManager.getAssetMap();
        // The array is sized for both maps. Image keys fill it first, then asset keys. For
        // example, image keys a and b with asset key c give [a, b, c]. A key present in both maps
        // appears twice.
        String[] names = new String[(imageMap.size() + assetMap.size())];
        int i = 0;
        int position = 0;
        while (i < imageMap.size()) {
            names[position] = (String) imageMap.keyAt(i);
            i++;
            position++;
        }
        for (int j = 0; j < assetMap.size(); j++) {
            names[position] = (String) assetMap.keyAt(j);
            position++;
        }
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove names.
        return Arrays.asList(names);
    }

    @Override
    public final NativeAdImage getImageForKey(String key) {
        return (NativeAdImage) this.sessionManager.getImageMap().getOrDefault(key, null);
    }

    @Override
    public final boolean hasVideo() {
        ObjectWrapper adInfo = this.sessionManager.getAdInfo();
        if (adInfo != null) {
            // Notifying the shared adsBridge is a side effect of this check, so each true result
            // also reports the ad info as displayed.
            ServiceLocator.instance.adsBridge.notifyDisplayed(adInfo);
            return true;
        }
        AdLog.warn("Trying to start OMID session before creation.");
        return false;
    }

    @Override
    public final ObjectWrapper getViewWrapper() {
        // Each call wraps the context in a new AdSessionHandles; nothing is cached.
        return new AdSessionHandles<>(this.context);
    }

    @Override
    public final void destroy() {
        this.adEvents.release();
    }
}
