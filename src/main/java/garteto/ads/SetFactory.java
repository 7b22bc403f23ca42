/*
 * Provider of a set of ExecutorTask entries whose size, zero or one, is decided only by whether a
 * JSONObject is available.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SetFactory implements Provider {
    public final Provider<PageRequestSource> ipProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<JSONObject> jsonProvider;

    public SetFactory(Provider<PageRequestSource> ipProvider, Provider<Executor> executorProvider, Provider<JSONObject> jsonProvider) {
        this.ipProvider = ipProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    /**
     * Provides an empty set when no JSON config is present, otherwise a single executor-bound entry.
     */
    @Override
    public final Object get() {
        // All three providers are resolved before the null check, so each is consulted even when
        // the result ends up empty.
        PageRequestSource pageRequestSource = this.ipProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject jSONObject = this.jsonProvider.get();
        if (jSONObject == null) {
            // Both Collections.emptySet and Collections.singleton return immutable sets, so
            // callers cannot add entries.
            Set emptySet = Collections.emptySet();
            AdLog.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
            return emptySet;
        } else {
            // The JSON object's contents are never read here; the task pairs the page request
            // source with the executor.
            Set singleton = Collections.singleton(new ExecutorTask<>(pageRequestSource, executor));
            AdLog.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
            return singleton;
        }
    }
}
