/*
 * Builds a new AdLoaderFactory on each get from six providers, taking one value from each and
 * passing them on unchanged. The field names don't match what the providers yield. serviceProvider
 * gives an AdCreator, configProvider an AdLoadCallback, and pipelineProvider a converter from
 * RequestConfig to ResponseInfo.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskFactory2 implements Provider {
    public final Provider<TaskSource> taskSourceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdCreator> serviceProvider;
    public final Provider<AdLoadCallback> configProvider;
    public final Provider<Converter<RequestConfig, ResponseInfo>> pipelineProvider;

    /**
     * Providers are only stored here; none is called until get, so dependencies are resolved
     * lazily.
     */
    public TaskFactory2(Provider<TaskSource> taskSourceProvider, Provider<Context> contextProvider,
            Provider<Executor> executorProvider, Provider<AdCreator> serviceProvider,
            Provider<AdLoadCallback> configProvider,
            Provider<Converter<RequestConfig, ResponseInfo>> pipelineProvider) {
        this.taskSourceProvider = taskSourceProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried on every call, in constructor order. Whether instances are
        // shared between factories depends on the providers themselves.
        TaskSource taskSource = this.taskSourceProvider.get();
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        AdCreator adCreator = this.serviceProvider.get();
        AdLoadCallback callback = this.configProvider.get();
        Converter<RequestConfig, ResponseInfo> converter = this.pipelineProvider.get();
        return new AdLoaderFactory(taskSource, context, executor, adCreator, callback, converter);
    }
}
