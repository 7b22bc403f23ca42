package garteto.ads;

import android.content.Context;

/**
 * Stand-in: AppComponent2 builds this provider and drops it without calling get(), and nothing in this
 * tree shows what it would start, so get() starts nothing and gives null. The inputs are kept.
 */
public final class ServiceStarter implements Provider {
    public final Provider<ComponentBase> componentProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ExecutorHolder> executorHolderProvider;
    public final Provider<VersionInfo> versionInfoProvider;

    public ServiceStarter(Provider<ComponentBase> componentProvider, Provider<Context> contextProvider, Provider<ExecutorHolder> executorHolderProvider, Provider<VersionInfo> versionInfoProvider) {
        this.componentProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
