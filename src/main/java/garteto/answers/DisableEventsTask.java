/*
 * Runnable that turns off event recording by replacing the kit's event sink with a no-op sink and
 * then disabling the previous one.
 */
package garteto.answers;

import android.util.Log;

import garteto.logging.FabricLogger;

public class DisableEventsTask implements Runnable {
    public final AnswersKit kit;

    public DisableEventsTask(final AnswersKit kit) {
        this.kit = kit;
    }

    @Override
    public void run() {
        try {
            final EventSink current = this.kit.eventSink;
            // The no-op sink is installed before disable runs, so events that arrive during the
            // disable go to it.
            this.kit.eventSink = new NoOpEventSink();
            current.disable();
        } catch (final Exception e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to disable events", e);
            }
        }
    }
}
