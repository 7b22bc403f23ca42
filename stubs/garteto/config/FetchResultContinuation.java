package garteto.config;

import org.json.JSONObject;

import garteto.tasks.SuccessContinuation;
import garteto.tasks.TaskImpl;
import garteto.tasks.TaskResult;

/**
 * A stand-in for the step of Firebase's fetchAndActivate between fetch and activate: drops the
 * fetch result, so only the fetch's success moves the chain on.
 */
public final class FetchResultContinuation implements SuccessContinuation<JSONObject, Void> {

    public static final FetchResultContinuation INSTANCE = new FetchResultContinuation();

    @Override
    public TaskResult<Void> then(JSONObject fetched) {
        TaskImpl<Void> task = new TaskImpl<>();
        task.trySetResult(null);
        return task;
    }
}
