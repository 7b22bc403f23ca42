package garteto.answers;

import android.util.Log;

import garteto.core.SdkCore;

public class FlushEventsTask implements Runnable {
    public final AnswersKit answers;

    public FlushEventsTask(AnswersKit answersKit) {
        this.answers = answersKit;
    }

    @Override
    public void run() {
        try {
            this.answers.eventsManager.flushEvents();
        } catch (Exception e) {
            if (SdkCore.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to flush events", e);
            }
        }
    }
}
