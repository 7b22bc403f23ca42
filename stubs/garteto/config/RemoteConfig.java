package garteto.config;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Executor;

import garteto.e.COn;
import garteto.fetch.FetchController;
import garteto.tasks.TaskImpl;
import garteto.tasks.TaskResult;

/**
 * A stand-in for Firebase's FirebaseRemoteConfig of one namespace: the fetch controller holding the
 * fetched values, and the getter (byte_) over the activated and default values.
 */
public class RemoteConfig {

    public final Executor executor;

    public final FetchController fetchController;

    public final COn byte_;

    public RemoteConfig(Context context, String namespace, Executor executor) {
        this.executor = executor;
        ConfigMetadata metadata = new ConfigMetadata(context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        this.fetchController = new FetchController(executor, new ConfigStore(), metadata);
        this.byte_ = new COn(new ConfigStore(), new ConfigStore());
    }

    /**
     * Makes the fetched values the active ones; true when there were fetched values to take over.
     */
    public synchronized TaskResult<Boolean> activate() {
        ConfigStore fetched = this.fetchController.settingsStore;
        TaskImpl<Boolean> task = new TaskImpl<>();
        JSONObject values = fetched.configs;
        if (values == null) {
            task.trySetResult(false);
            return task;
        }
        // byte_.do__2 is the activated store; the values leave the fetched store once active.
        this.byte_.do__2.configs = values;
        fetched.configs = null;
        task.trySetResult(true);
        return task;
    }
}
