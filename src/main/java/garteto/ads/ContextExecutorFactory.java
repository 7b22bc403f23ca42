/*
 * Provider that assembles an InterstitialAdLoader from four other providers, resolving each again
 * on every get(), so each loader receives what those providers supply at that moment.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<RequestFactory> clockProvider;
    /**
     * clockProvider supplies a RequestFactory and settingsProvider a BrowserController; they fill
     * the third and fourth constructor arguments.
     */
    public final Provider<BrowserController> settingsProvider;

    public ContextExecutorFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<RequestFactory> clockProvider, Provider<BrowserController> settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call builds a new InterstitialAdLoader, with arguments in the order
        // of its constructor.
        return new InterstitialAdLoader(contextProvider.get(), executorProvider.get(), clockProvider.get(), settingsProvider.get());
    }
}
