/*
 * Runnable that turns on event recording: it builds fresh session info, creates an event store
 * with the kit registered as an observer, and installs an ActiveEvents sink on the kit.
 */
package garteto.answers;

import android.util.Log;

import garteto.logging.FabricLogger;

public class EnableEventsTask implements Runnable {
    public final AnswersKit kit;

    public EnableEventsTask(final AnswersKit kit) {
        this.kit = kit;
    }

    @Override
    public void run() {
        try {
            final AppSessionInfo buildSessionInfo = this.kit.sessionInfoFactory.buildSessionInfo();
            final EventStore eventStoreLegacy = this.kit.eventStoreFactory.create();
            if (this.kit != null) {
                eventStoreLegacy.observers.add(this.kit);
            }
            // Replaces whatever sink was there; if any earlier step throws, the exception is
            // logged at error level and the old sink stays in place.
            this.kit.eventSink = new ActiveEvents(this.kit.context, this.kit.apiKey, this.kit.sdkVersion, eventStoreLegacy,
                    this.kit.eventSettings, buildSessionInfo, this.kit.listener);
        } catch (final Exception e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to enable events", e);
            }
        }
    }
}
