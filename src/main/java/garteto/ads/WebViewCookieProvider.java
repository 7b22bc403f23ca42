package garteto.ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class WebViewCookieProvider implements InstanceFactory {

    public final InstanceSource<ScheduledAdFuture> scheduledAdFutureProvider;
    public final InstanceSource<Context> contextProvider;

    public WebViewCookieProvider(InstanceSource<ScheduledAdFuture> scheduledAdFutureProvider, InstanceSource<Context> contextProvider) {
        this.scheduledAdFutureProvider = scheduledAdFutureProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        PipelineFactory rendererStarter = this.scheduledAdFutureProvider.get();
        Context context = this.contextProvider.get();
        PendingRequest request = rendererStarter.newRequest(EventSource.WEBVIEW_COOKIE);
        AbstractRequestFactory rendererStarter2 = request.createTaskFromCallable(new CookieFetchCallable(context), request.owner.executor).withTimeout(1L, TimeUnit.SECONDS);
        ErrorTransform throwableMapper = OfflineActions.DB_ACTION;
        PipelineTask build = rendererStarter2.mapError(Exception.class, new ThrowableMapper(throwableMapper)).build();
        AdLog.checkNotNull(build, "Cannot return null from a non-@Nullable @Provides method");
        return (ResultFuture) build;
    }
}
