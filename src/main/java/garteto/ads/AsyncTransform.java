/*
 * Runs one input through a script engine asynchronously. transform asks the factory for a fresh
 * engine loader, then queues an invocation task that holds this transform, that loader, the input
 * and a settable future. It also passes an engine runnable holding the same future, and returns
 * the future at once. Completion therefore comes from those tasks, not from the caller's thread.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncTransform<I, O> implements AsyncFunction {
    public final JsonConverter<I> inputConverter;
    public final ResponseDecoder<O> outputConverter;
    public final InstreamAdLoader executorFactory;
    public final String tag;

    public AsyncTransform(InstreamAdLoader executorFactory, String tag, JsonConverter<I> inputConverter,
                          ResponseDecoder<O> outputConverter) {
        this.executorFactory = executorFactory;
        this.tag = tag;
        this.inputConverter = inputConverter;
        this.outputConverter = outputConverter;
    }

    public final ListenableFuture<O> transform(I input) {
        final SettableFutureWrapper<O> settableFuture = new SettableFutureWrapper<>();

        // A new loader is created per call, so concurrent transforms do not share one engine
        // instance.
        final JsEngineLoader executorWrapper = executorFactory.create();
        executorWrapper.execute(new JsInvocationTask(this, executorWrapper, input, settableFuture),
                                new EngineRunnable(settableFuture, executorWrapper));
        return settableFuture;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        return transform((I) input);
    }
}
