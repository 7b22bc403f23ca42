/*
 * Adds one task to SignalTracker's task list. When the request parameters have a signal source and
 * the requestOptions flag is set, an AdIdFetchTask goes after all the inherited tasks; otherwise
 * the inherited list is returned unchanged.
 */
package garteto.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigurableCache extends SignalTracker {
    public ConfigurableCache(Context context, String str, boolean z) {
        super(context, str, z);
    }

    public static ConfigurableCache create(String str, Context context, boolean z) {
        // The static createRequest call runs before the constructor, so its effects happen before
        // the instance exists.
        SignalTracker.createRequest(context, z);
        return new ConfigurableCache(context, str, z);
    }

    @Override
    public final List<Callable<Void>> buildTasks(AdRequestParams2 clearcutLog, Context context, AdSignalRequest.Builder builder, FetchTask task) {
        if (clearcutLog.signalSource == null || !this.requestOptions) {
            return super.buildTasks(clearcutLog, context, builder, task);
        }
        // The priority is read only on this path and handed to the appended fetch task.
        int adid = clearcutLog.getPriority();
        List<Callable<Void>> tasks = new ArrayList<>();
        tasks.addAll(super.buildTasks(clearcutLog, context, builder, task));
        tasks.add((Callable) new AdIdFetchTask(clearcutLog, "", "", builder, adid));
        return tasks;
    }
}
