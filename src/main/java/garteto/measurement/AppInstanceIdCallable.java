/*
 * Looks up the app info for a ConditionalUserProperty through AnalyticsController and returns its
 * instance id. When there is no app info, it logs a warning and returns null.
 */
package garteto.measurement;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AnalyticsController service;
    public final ConditionalUserProperty config;

    public AppInstanceIdCallable(AnalyticsController service, ConditionalUserProperty config) {
        this.service = service;
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        AppData appInfo = service.getAppInfo(config);
        if (appInfo == null) {
            service.getLogger().warnSink.log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInfo.getInstanceId();
    }
}
