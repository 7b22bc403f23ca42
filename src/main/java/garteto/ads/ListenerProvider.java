package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AdRequestSender on every get() from the current executor, event sink and context.
 */
public final class ListenerProvider implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventSink> eventSinkProvider;
    public final Provider<Context> contextProvider;

    public ListenerProvider(Provider<Executor> executorProvider, Provider<EventSink> eventSinkProvider, Provider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestSender(this.executorProvider.get(), this.eventSinkProvider.get(), this.contextProvider.get());
    }
}
