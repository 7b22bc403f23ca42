package garteto.analytics;

import garteto.answers.Event;

/**
 * An event as it is recorded, before a sink stamps it with the session and the time: its type and
 * its name.
 */
public class EventRecord {
    public final Event.Type type;
    public final String name;

    public EventRecord(Event.Type type, String name) {
        this.type = type;
        this.name = name;
    }
}
