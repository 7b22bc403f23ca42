package garteto.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigurableCache extends Bridge {
    public ConfigurableCache(Context context, String str, boolean z) {
        super(context, str, z);
    }

    public static ConfigurableCache create(String str, Context context, boolean z) {
        Bridge.initialize(context, z);
        return new ConfigurableCache(context, str, z);
    }

    @Override
    public final List<Callable<Void>> buildTasks(Request2 clearcutLog, Context context, AdSignals.BooleanFieldBuilder builder, FetchTask task) {
        if (clearcutLog.payload == null || !this.enabled) {
            return super.buildTasks(clearcutLog, context, builder, task);
        }
        int adid = clearcutLog.getPriority();
        List<Callable<Void>> tasks = new ArrayList<>();
        tasks.addAll(super.buildTasks(clearcutLog, context, builder, task));
        tasks.add(new AdIdFetchTask(clearcutLog, "", "", builder, adid));
        return tasks;
    }
}
