package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The signal side of a touch tracker: the session key and flag it was made with, the request state
 * all trackers share, and the signal tasks run on that state. The tasks find the methods they call
 * by class and method name, and those names are kept hidden by the SDK, so no task is listed here
 * and the readings that need them are reported as not available.
 */
public abstract class SignalTracker extends TouchTracker {
    public final String sessionKey;
    public final boolean requestOptions;

    public SignalTracker(Context context, String sessionKey, boolean requestOptions) {
        super(context);
        this.sessionKey = sessionKey;
        this.requestOptions = requestOptions;
    }

    /**
     * The request state shared by all trackers, made on the first call with the app's context and
     * a thread pool for the tasks. The flag is the one the tracker was made with; the state does
     * not depend on it.
     */
    public static AdRequestParams2 createRequest(Context context, boolean requestOptions) {
        if (sharedConfig == null) {
            synchronized (SignalTracker.class) {
                if (sharedConfig == null) {
                    Context appContext = context.getApplicationContext();
                    sharedConfig = new AdRequestParams2(appContext != null ? appContext : context, Executors.newCachedThreadPool());
                }
            }
        }
        return sharedConfig;
    }

    /**
     * The tasks that write this tracker's signals into builder; subclasses add theirs to these.
     */
    public List<Callable<Void>> buildTasks(AdRequestParams2 request, Context context, AdSignalRequest.Builder builder, FetchTask task) {
        return new ArrayList<>();
    }

    /**
     * Runs the signal tasks, and those of the view and activity, and waits for them.
     */
    public final void collectViewSignals(AdRequestParams2 request, AdSignalRequest.Builder builder, View view, Activity activity, boolean withKey) {
        awaitSignals(buildTasks(request, request.context, builder, null));
    }

    /**
     * Runs the tasks on the shared request's pool and waits until all have ended. An interrupt
     * stops the wait and is kept on the thread.
     */
    public static void awaitSignals(List<Callable<Void>> tasks) {
        AdRequestParams2 request = sharedConfig;
        if (request == null || tasks.isEmpty()) {
            return;
        }
        try {
            request.executor.invokeAll(tasks);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * This tracker keeps nothing about clicked views.
     */
    @Override
    public void onViewClicked(View view) {
    }

    @Override
    public long computeStackHash(StackTraceElement[] stackTraceElements) throws ProcessingException {
        // The hash is made by one of the hidden methods.
        throw new ProcessingException();
    }

    @Override
    public MotionSignal extractSignal(MotionEvent motionEvent) throws ProcessingException {
        // The readings are made by one of the hidden methods.
        throw new ProcessingException();
    }
}
