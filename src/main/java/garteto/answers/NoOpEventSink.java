/*
 * Event sink that ignores every call and reports itself inactive; DisableEventsTask installs it,
 * so later writes are silently dropped.
 */
package garteto.answers;

import java.io.IOException;

import garteto.analytics.EventRecord;
import garteto.settings.SettingsData;

public class NoOpEventSink implements EventSink {
    @Override
    public void clear() {
    }

    @Override
    public void disable() {
    }

    @Override
    public void flush() {
    }

    /**
     * Always false, so callers that check activity treat this sink as off.
     */
    @Override
    public boolean isActive() throws IOException {
        return false;
    }

    @Override
    public void setListener(final Event.Listener listener) {
    }

    @Override
    public void writeEvent(final EventRecord eventRecord, final String value) {
    }

    @Override
    public void saveSettings(final SettingsData settings, final String key) {
    }
}
