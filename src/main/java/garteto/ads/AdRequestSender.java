/*
 * Builds reporting URLs from a base URL plus caller-supplied query parameters and hands each one
 * to an executor for sending when reporting is switched on. The constructor fills a map of device
 * and app details, and sendRequest builds and dispatches one URL per call.
 */
package garteto.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import garteto.core.ServiceLocator;

public final class AdRequestSender {
    public final EventSink config;
    public final Context context;
    public final Executor executor;
    public final Map<String, String> params;
    public final String packageName;
    /**
     * Read once per instance, so a later change to the flag's value does not affect an existing
     * sender.
     */
    public final String baseUrl = CsiFlags.csiServerUrl.getValue();

    public AdRequestSender(Executor executor, EventSink executionComponent, Context context) {
        this.executor = executor;
        this.config = executionComponent;
        this.context = context;
        this.packageName = this.context.getPackageName();

        this.params = new HashMap<>();
        this.params.put("", "gmob_sdk");
        this.params.put("", "3");
        this.params.put("", Build.VERSION.RELEASE);
        this.params.put("sdk", Build.VERSION.SDK);
        this.params.put("device", ServiceLocator.instance.navigation.getDeviceName());
        this.params.put("app", this.packageName);
        // Stored as "1" or "0" rather than as a boolean string.
        this.params.put("is_lite_sdk", ServiceLocator.instance.navigation.isLiteSdk(this.context) ? "1" : "0");
        this.params.put("", TextUtils.join(",", ConfigKeys.getEnabledKeys()));
    }

    public final void sendRequest(Map<String, String> map) {
        Uri.Builder buildUpon = Uri.parse(this.baseUrl).buildUpon();
        // HashMap entry order is unspecified, so query parameter order can differ between calls;
        // the builder percent-encodes each key and value.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            buildUpon.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String uri = buildUpon.build().toString();
        // Either flag alone enables sending. The URL is logged below even when nothing is sent.
        if (CsiFlags.csiEnabledFlag.getValue().booleanValue() || AdsComponents.INSTANCE.analytics.get(ConfigKeys.enableCsiReporting).booleanValue()) {
            this.executor.execute(new DeferredStringTask(this, uri));
        }
        AdLog.debug(uri);
    }
}
