package garteto.fetch;

import org.json.JSONObject;

import java.util.concurrent.Executor;

import garteto.config.ConfigMetadata;
import garteto.config.ConfigStore;
import garteto.tasks.TaskImpl;
import garteto.tasks.TaskResult;

/**
 * A stand-in for Firebase's fetch handler: fetches only when the last fetch is older than the
 * minimum interval. The config server is a local stand-in without values: every fetch answers
 * that nothing changed, so only the fetch time moves on.
 */
public class FetchController {

    /**
     * 12 hours, the interval when the settings set none.
     */
    public static final long DEFAULT_FETCH_INTERVAL = 43200L;

    public final Executor executor;

    /**
     * The fetched values not yet activated.
     */
    public final ConfigStore settingsStore;

    public final ConfigMetadata metadata;

    public FetchController(Executor executor, ConfigStore settingsStore, ConfigMetadata metadata) {
        this.executor = executor;
        this.settingsStore = settingsStore;
        this.metadata = metadata;
    }

    /**
     * Settles with the fetched values in effect. storedTask is the load of the stored fetched
     * values; they stand while the last fetch is younger than the interval.
     */
    public static TaskResult<JSONObject> fetchIfNeeded(FetchController controller, long minimumFetchIntervalSeconds, TaskResult<JSONObject> storedTask) {
        TaskImpl<JSONObject> task = new TaskImpl<>();
        long now = System.currentTimeMillis();
        // -1: never fetched, so the stored values are expired
        long lastFetch = controller.metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (storedTask.isSuccessful() && lastFetch != -1L && now < lastFetch + minimumFetchIntervalSeconds * 1000L) {
            task.trySetResult(storedTask.getResult());
            return task;
        }
        // The server has nothing new: the stored fetched values stay.
        controller.metadata.prefs.edit().putLong("last_fetch_time_in_millis", now).commit();
        task.trySetResult(controller.settingsStore.configs);
        return task;
    }
}
