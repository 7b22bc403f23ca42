package garteto.ads;

import android.content.Context;

/**
 * Builds a new ViewRenderer on every get().
 */
public final class ViewRendererFactory implements InstanceFactory {
    public final InstanceProvider<ScheduledAdFuture> clockProvider;
    public final InstanceProvider<ConfigSource> configProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<BackgroundExecutor> executorProvider;
    public final InstanceProvider<TaskSource> settingsProvider;

    @Override
    public final Object get() {
        // Each dependency is fetched from its provider at call time, not at construction. Each
        // renderer gets whatever the providers return then, in the argument order the ViewRenderer
        // constructor expects.
        return new ViewRenderer(
                (Context) this.contextProvider.get(),
                (TaskSource) this.settingsProvider.get(),
                (ScheduledAdFuture) this.clockProvider.get(),
                (BackgroundExecutor) this.executorProvider.get(),
                (ConfigSource) this.configProvider.get());
    }

    public ViewRendererFactory(InstanceProvider<Context> contextProvider, InstanceProvider<TaskSource> settingsProvider,
                    InstanceProvider<ScheduledAdFuture> clockProvider, InstanceProvider<BackgroundExecutor> executorProvider,
                    InstanceProvider<ConfigSource> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }
}
