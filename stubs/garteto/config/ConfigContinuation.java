package garteto.config;

import garteto.tasks.SuccessContinuation;
import garteto.tasks.TaskResult;

/**
 * A stand-in for the last step of Firebase's fetchAndActivate: activates the fetched values.
 */
public final class ConfigContinuation implements SuccessContinuation<Void, Boolean> {

    public final RemoteConfig config;

    public ConfigContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public TaskResult<Boolean> then(Void unused) {
        return this.config.activate();
    }
}
