package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new ScheduledAdFuture on every get() from the background executor, the scheduled
 * executor and the dispatcher of the signal listeners.
 */
public final class SignalDispatchProvider implements Provider<ScheduledAdFuture> {
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<AdEventDispatcher> dispatcherProvider;

    public SignalDispatchProvider(final Provider<ListeningExecutorService> executorProvider, final Provider<ScheduledExecutorService> schedulerProvider, final Provider<AdEventDispatcher> dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ScheduledAdFuture get() {
        return new ScheduledAdFuture(this.executorProvider.get(), this.schedulerProvider.get(), this.dispatcherProvider.get());
    }
}
