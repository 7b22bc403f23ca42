/*
 * Provider that builds a new AdapterSignalLoader on every get call from the current values of
 * three injected providers: a Context, an Executor and a KeysetFactory.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory2 implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    /**
     * Supplies the KeysetFactory given to AdapterSignalLoader as its third argument.
     */
    public final Provider<KeysetFactory> clockProvider;

    public ContextExecutorFactory2(
            Provider<Context> contextProvider,
            Provider<Executor> executorProvider,
            Provider<KeysetFactory> clockProvider) {

        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {

        // Each provider is asked again on every call; nothing is cached here.
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        KeysetFactory signalLoaderFactory = clockProvider.get();

        return new AdapterSignalLoader(context, executor, signalLoaderFactory);
    }
}
