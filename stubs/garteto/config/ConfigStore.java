package garteto.config;

import org.json.JSONObject;

import garteto.tasks.TaskImpl;
import garteto.tasks.TaskResult;

/**
 * A stand-in for Firebase's config cache: one set of config values, kept in memory; null while it
 * holds none.
 */
public class ConfigStore {

    public volatile JSONObject configs;

    /**
     * A task already settled with the values held now.
     */
    public TaskResult<JSONObject> load() {
        TaskImpl<JSONObject> task = new TaskImpl<>();
        task.trySetResult(this.configs);
        return task;
    }
}
