/*
 * Immutable settings for one service call: response converter, call factory, request builder, URL,
 * call options, an optional callback and the executor used for callbacks.
 */
package garteto.ads;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ServiceCallConfig<R> implements TaskRunnerComponent {
    public final Executor callbackExecutor;
    public final ResponseConverter<R> converter;
    public final ResultHolder2 callFactory;
    public final AdRequestParcel3 requestBuilder;
    public final String url;
    public final CallOptions options;
    @Nullable
    public final ValueObject callback;

    /**
     * Argument order differs from field order: the executor comes fifth, after the URL, and the
     * nullable callback last.
     */
    public ServiceCallConfig(ResponseConverter<R> responseConverter, ResultHolder2 resultHolder2, AdRequestParcel3 adRequestParcel3, String str, Executor executor, CallOptions callOptions, @Nullable ValueObject valueObject) {
        this.converter = responseConverter;
        this.callFactory = resultHolder2;
        this.requestBuilder = adRequestParcel3;
        this.url = str;
        this.callbackExecutor = executor;
        this.options = callOptions;
        this.callback = valueObject;
    }

    /**
     * Returns null when the config was built without a callback.
     */
    @Override
    @Nullable
    public final ValueObject getWorker() {
        return this.callback;
    }

    /**
     * Returns a new config holding the same seven references; nothing is deep-copied, so both
     * share the converter, callback and other objects.
     */
    @Override
    public final TaskRunnerComponent withConfig() {
        return new ServiceCallConfig<>(this.converter, this.callFactory, this.requestBuilder, this.url, this.callbackExecutor, this.options, this.callback);
    }

    @Override
    public final Executor getExecutor() {
        return this.callbackExecutor;
    }
}
