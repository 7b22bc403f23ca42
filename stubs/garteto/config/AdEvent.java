package garteto.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A stand-in for Firebase's remote-config component: one RemoteConfig per namespace, all sharing
 * one background executor.
 */
public class AdEvent {

    public final Context context;

    public final Executor executor = Executors.newCachedThreadPool();

    public final Map<String, RemoteConfig> configs = new HashMap<>();

    public AdEvent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getConfig(String namespace) {
        RemoteConfig config = this.configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig(this.context, namespace, this.executor);
            this.configs.put(namespace, config);
        }
        return config;
    }
}
