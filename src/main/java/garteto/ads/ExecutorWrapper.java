package garteto.ads;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Keeps an ad's active-view JSON, the JS engines of its pool and the executor its events run on
 * (built by ExecutorHolderFactory; EventListener checks event data against it). Stand-in: which
 * event data the SDK accepts is not shown in this tree, so isValidRequest accepts none.
 */
public final class ExecutorWrapper {
    public final JSONObject config;
    public final LazyFutureHolder engines;
    public final Executor executor;

    public ExecutorWrapper(JSONObject config, LazyFutureHolder engines, Executor executor) {
        this.config = config;
        this.engines = engines;
        this.executor = executor;
    }

    public static boolean isValidRequest(ExecutorWrapper wrapper, Map<String, String> data) {
        return false;
    }
}
