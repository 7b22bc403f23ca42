/*
 * Runnable that flushes the kit's event sink; any exception is caught and logged at level 6
 * (Log.ERROR), so a failed flush never propagates.
 */
package garteto.answers;

import android.util.Log;

import garteto.logging.FabricLogger;

public class FlushEventsTask implements Runnable {
    public final AnswersKit answers;

    public FlushEventsTask(AnswersKit answersKit) {
        this.answers = answersKit;
    }

    @Override
    public void run() {
        try {
            this.answers.eventSink.flush();
        } catch (Exception e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to flush events", e);
            }
        }
    }
}
