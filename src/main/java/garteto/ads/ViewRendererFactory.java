/*
 * Builds a new ViewRenderer on each get() call. It pulls every dependency from its own provider at
 * that moment rather than at construction.
 */
package garteto.ads;

import android.content.Context;

public final class ViewRendererFactory implements Provider {
    public final Provider<ScheduledAdFuture> clockProvider;
    public final Provider<OnCustomRenderedAdLoadedListener> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<TaskSource> settingsProvider;

    @Override
    public final Object get() {
        // Arguments are passed as context, settings, clock, executor and config, which differs
        // from the field declaration order. Any reordering must match ViewRenderer's constructor.
        return new ViewRenderer(
                (Context) this.contextProvider.get(),
                (TaskSource) this.settingsProvider.get(),
                (ScheduledAdFuture) this.clockProvider.get(),
                (ListeningExecutorService) this.executorProvider.get(),
                (OnCustomRenderedAdLoadedListener) this.configProvider.get());
    }

    /**
     * The providers are stored without being resolved, so a failure in any of them surfaces only
     * when get() runs.
     */
    public ViewRendererFactory(Provider<Context> contextProvider, Provider<TaskSource> settingsProvider,
                    Provider<ScheduledAdFuture> clockProvider, Provider<ListeningExecutorService> executorProvider,
                    Provider<OnCustomRenderedAdLoadedListener> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }
}
