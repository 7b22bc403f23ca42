/*
 * Contract for destinations of recorded events, adding clearing, disabling, listener,
 * event-writing and settings-saving operations to EventSinkBase.
 */
package garteto.answers;

import garteto.analytics.EventRecord;
import garteto.events.EventSinkBase;
import garteto.settings.SettingsData;

public interface EventSink extends EventSinkBase {
    void clear();

    void disable();

    void setListener(Event.Listener listener);

    void writeEvent(EventRecord eventRecord, String value);

    void saveSettings(SettingsData settings, String key);
}
