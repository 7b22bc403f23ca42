package garteto.answers;

import android.app.Application;
import android.content.Context;

/**
 * The Answers kit as the app sees it: getInstance is the kit FabricLogger.initialize started, and
 * logEvent records an event the app names. The kit writes it to its store and uploads it with the
 * next flush (the app going to the background, or a full store file).
 */
public class Analytics {
    public static Analytics instance;
    public final EventRecorder recorder;

    /**
     * Records every activity's lifecycle, flushes when the app goes to the background, and enables
     * the events on the kit's thread before anything is written there.
     */
    public Analytics(Context context) {
        AnswersKit kit = new AnswersKit(context);
        this.recorder = new EventRecorder(kit);
        EventsExecutor detector = new EventsExecutor(kit.executor);
        detector.callbacks.add(kit);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks(recorder, detector));
        kit.executor.submit(new EnableEventsTask(kit));
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(AnalyticsEvent event) {
        this.recorder.recordEvent(event);
    }
}
