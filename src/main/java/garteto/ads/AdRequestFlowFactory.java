package garteto.ads;

import java.util.concurrent.Executor;

import garteto.settings.AppSettings;

/**
 * Provides the ad's active-view tracker (a PageRequestSource) from the JS engine pool, the JS caller,
 * the executor, the event handlers and the clock. Stand-in: the tracker's work (running the
 * active-view script on the engines and reporting clicks to it) is not in this tree, so get() gives a
 * tracker that records nothing. The providers are kept.
 */
public final class AdRequestFlowFactory implements Provider {
    public final Provider<LazyFutureHolder> enginesProvider;
    public final Provider<ContextBundle2> jsCallerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ExecutorWrapper> handlersProvider;
    public final Provider<AppSettings> clockProvider;

    public AdRequestFlowFactory(Provider<LazyFutureHolder> enginesProvider, Provider<ContextBundle2> jsCallerProvider, Provider<Executor> executorProvider, Provider<ExecutorWrapper> handlersProvider, Provider<AppSettings> clockProvider) {
        this.enginesProvider = enginesProvider;
        this.jsCallerProvider = jsCallerProvider;
        this.executorProvider = executorProvider;
        this.handlersProvider = handlersProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Equivalent to the constructor. Arguments are kept in the same order.
     */
    public static AdRequestFlowFactory create(Provider<LazyFutureHolder> enginesProvider, Provider<ContextBundle2> jsCallerProvider, Provider<Executor> executorProvider, Provider<ExecutorWrapper> handlersProvider, Provider<AppSettings> clockProvider) {
        return new AdRequestFlowFactory(enginesProvider, jsCallerProvider, executorProvider, handlersProvider, clockProvider);
    }

    @Override
    public final Object get() {
        return new PageRequestSource() {
            @Override
            public void recordClick() {
            }
        };
    }
}
