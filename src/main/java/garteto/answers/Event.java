package garteto.answers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored event: the session it belongs to (payload), when it happened, its type, its name (the
 * activity's class for lifecycle steps, the app's name for its own events) and its attributes as
 * JSON. Its text form is the JSON line the store writes and the upload sends.
 */
public class Event {
    public enum Type {
        START, RESUME, PAUSE, STOP, CUSTOM
    }

    /**
     * Told of each event a sink has written.
     */
    public interface Listener {
        void onEvent(Event event);
    }

    public final AppSessionInfo payload;
    public final long timestamp;
    public final Type type;
    public final String name;
    public final String attributes;

    public Event(AppSessionInfo payload, long timestamp, Type type, String name, String attributes) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.type = type;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("session", String.valueOf(payload)).put("timestamp", timestamp)
                    .put("type", type.name()).put("name", name).put("attributes", new JSONObject(attributes)).toString();
        } catch (JSONException e) {
            // The attributes come from EventPayload.toString, which always writes a JSON object.
            throw new IllegalStateException(e);
        }
    }
}
