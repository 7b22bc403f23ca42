package garteto.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EnabledSetUtil {
    // Returns a one-element set only while verbose logging is switched on.
    public static <T> Set<ExecutorTask<T>> singletonIfEnabled(T t, Executor executor) {
        return VerboseLogConfig.verboseLoggingEnabled.getValue().booleanValue() ? Collections.singleton(new ExecutorTask<>(t, executor)) : Collections.emptySet();
    }
}
