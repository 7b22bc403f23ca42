package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new AdapterSignalLoader. The three lazies are resolved at that point, not at
 * construction.
 */
public final class ContextExecutorFactory2 implements Provider {

    public final Lazy<Context> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<KeysetFactory> clockProvider;

    public ContextExecutorFactory2(
            Lazy<Context> contextProvider,
            Lazy<Executor> executorProvider,
            Lazy<KeysetFactory> clockProvider) {

        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {

        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        // The KeysetFactory from clockProvider goes to the loader as its third argument.
        KeysetFactory signalLoaderFactory = clockProvider.get();

        return new AdapterSignalLoader(context, executor, signalLoaderFactory);
    }
}
