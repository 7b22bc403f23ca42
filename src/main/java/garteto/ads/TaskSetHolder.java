package garteto.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Gives the page loader as the one listener of its set, on the given executor; without the
 * active view config the set is empty.
 */
public final class TaskSetHolder implements Provider {
    public final Provider<PageLoader> loaderProvider;
    public final Provider executorProvider;
    public final Provider<JSONObject> configProvider;

    public TaskSetHolder(Provider<PageLoader> loaderProvider, Provider executorProvider, Provider<JSONObject> configProvider) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Set<ExecutorTask<PageLoader>> set = this.configProvider.get() == null ? Collections.emptySet() : Collections.singleton(new ExecutorTask<>(this.loaderProvider.get(), (Executor) this.executorProvider.get()));
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
