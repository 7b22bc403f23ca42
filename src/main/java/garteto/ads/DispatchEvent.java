package garteto.ads;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Tells the bridge's owner that precaching a source was canceled, with the error type and reason.
 */
public final class DispatchEvent implements Runnable {
    public final AdBridgeBase owner;
    public final String src;
    public final String cachedSrc;
    public final String type;
    public final String reason;

    public DispatchEvent(AdBridgeBase owner, String src, String cachedSrc, String type, String reason) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.type = type;
        this.reason = reason;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("event", "precacheCanceled");
        params.put("src", this.src);
        if (!TextUtils.isEmpty(this.cachedSrc)) {
            params.put("cachedSrc", this.cachedSrc);
        }
        params.put("type", this.type);
        params.put("reason", this.reason);
        AdBridgeBase.dispatchToOwner(this.owner, "onPrecacheEvent", params);
    }
}
