/*
 * Database callback that, on success, fires the named event with its map on the AdWebView result;
 * failures are ignored.
 */
package garteto.ads;

import java.util.Map;

public final class ValueCallback implements DbCallback {
    public final String eventName;
    public final Map map;

    public ValueCallback(String str, Map map2) {
        this.eventName = str;
        this.map = map2;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).dispatchEvent(this.eventName, this.map);
    }
}
