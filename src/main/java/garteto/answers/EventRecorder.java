package garteto.answers;

import android.app.Activity;

import garteto.analytics.EventRecord;

/**
 * Turns what happens in the app into event records for the kit: each activity's lifecycle steps,
 * named by the activity's class, and the events the app logs with their attributes.
 */
public class EventRecorder {
    public final AnswersKit kit;

    public EventRecorder(AnswersKit kit) {
        this.kit = kit;
    }

    public void recordEvent(Activity activity, Event.Type type) {
        this.kit.writeEvent(new EventRecord(type, activity.getClass().getName()), "{}");
    }

    public void recordEvent(AnalyticsEvent event) {
        // The attributes are read now, as JSON, so later changes to the event are not recorded.
        this.kit.writeEvent(new EventRecord(Event.Type.CUSTOM, event.name), event.attributes.toString());
    }
}
