package garteto.answers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class EventPayload {
    public final Map<String, Object> attributes;
    public final EventContext parent;

    public EventPayload(final EventContext eventcontext) {
        // ConcurrentHashMap rejects null keys and values, so absent attributes must be left out.
        attributes = new ConcurrentHashMap<String, Object>();
        parent = eventcontext;
    }

    @Override
    public String toString() {
        // Only the attributes are serialized; the parent context is not part of the output.
        return new JSONObject(attributes).toString();
    }
}
