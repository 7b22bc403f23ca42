/*
 * Holds the six inputs an AdLoaderTask is built from and, when called, builds that task from
 * itself and initializes it before handing it back.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import garteto.core.TrackingConfig;

public final class AdLoaderCallable implements Callable {
    public final Context context;
    public final Executor executor;
    public final ExecutorHolder executorHolder;
    public final VersionInfo versionInfo;
    public final TrackingConfig trackingConfig;
    public final WebViewFactory webViewFactory;

    public AdLoaderCallable(Context context, Executor executor, ExecutorHolder executorHolder, VersionInfo versionInfo,
            TrackingConfig trackingConfig, WebViewFactory webViewFactory) {
        this.context = context;
        this.executor = executor;
        this.executorHolder = executorHolder;
        this.versionInfo = versionInfo;
        this.trackingConfig = trackingConfig;
        this.webViewFactory = webViewFactory;
    }

    @Override
    public final Object call() throws Exception {
        // The task receives this callable as its source of inputs. initialize runs before the task
        // is returned, so the caller always gets a task that is already initialized.
        AdLoaderTask task = new AdLoaderTask(this);
        task.initialize();
        return task;
    }
}
