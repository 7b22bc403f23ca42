/*
 * Forwards resume, pause and destroy callbacks to an AdWebView, but only when the enabled config
 * flag is on.
 */
package garteto.ads;

import android.content.Context;

public final class LifecycleDelegate implements ContextLifecycle {
    public final AdWebView listener;

    public LifecycleDelegate(AdWebView webView) {
        ConfigKey<Boolean> stringValueProperty = ConfigKeys.enabled;
        // The flag is read once here; if it is off, listener stays null and every callback below
        // does nothing.
        listener = !AdsComponents.INSTANCE.analytics.getValue(stringValueProperty).booleanValue() ? null : webView;
    }

    @Override
    public final void onResume(Context context) {
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public final void onPause(Context context) {
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final void onDestroy(Context context) {
        if (listener != null) {
            listener.destroy();
        }
    }
}
