package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Builds a new ReferenceRunnableView on every get() from its module dependencies, the listener
 * its action is handed to, the action and the executor.
 */
public final class ReferenceRunnableViewFactory implements Provider<ReferenceRunnableView> {
    public final Provider<ModuleDependencies> dependenciesProvider;
    public final Provider<AdEventInterface> listenerProvider;
    public final Provider<Runnable> actionProvider;
    public final Provider<Executor> executorProvider;

    public ReferenceRunnableViewFactory(final Provider<ModuleDependencies> dependenciesProvider, final Provider<AdEventInterface> listenerProvider, final Provider<Runnable> actionProvider, final Provider<Executor> executorProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.listenerProvider = listenerProvider;
        this.actionProvider = actionProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ReferenceRunnableView get() {
        return new ReferenceRunnableView(this.dependenciesProvider.get(), this.listenerProvider.get(), this.actionProvider.get(), this.executorProvider.get());
    }
}
