/*
 * Provides a future that fetches WebView cookies. It opens a WEBVIEW_COOKIE request on the
 * scheduled-future factory, runs a CookieFetchCallable for the context on that request's scheduler
 * with a one-second timeout, and maps failures through OfflineActions.DB_ACTION.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class WebViewCookieProvider implements Provider {

    public final Provider<ScheduledAdFuture> scheduledAdFutureProvider;
    public final Provider<Context> contextProvider;

    public WebViewCookieProvider(Provider<ScheduledAdFuture> scheduledAdFutureProvider, Provider<Context> contextProvider) {
        this.scheduledAdFutureProvider = scheduledAdFutureProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ScheduledAdFuture rendererStarter = this.scheduledAdFutureProvider.get();
        Context context = this.contextProvider.get();
        TaskBuilder request = rendererStarter.newRequest(EventSource.WEBVIEW_COOKIE);
        TaskRequest rendererStarter2 = request.createTaskFromCallable(new CookieFetchCallable(context), request.factory.scheduler).withTimeout(1L, TimeUnit.SECONDS);
        OfflineDbAction throwableMapper = OfflineActions.DB_ACTION;
        // Errors of type Exception are routed through a ThrowableMapper wrapping DB_ACTION before
        // the future is built.
        LabeledForwardingFuture build = rendererStarter2.mapError(Exception.class, new ThrowableMapper(throwableMapper)).build();
        AdLog.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return (ListenableFuture) build;
    }
}
