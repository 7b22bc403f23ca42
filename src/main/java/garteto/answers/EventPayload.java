package garteto.answers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class EventPayload {
    public final Map<String, Object> attributes;
    public final AttributeLimits limits;

    public EventPayload(final AttributeLimits limits) {
        // ConcurrentHashMap rejects null keys and values, so absent attributes must be left out.
        attributes = new ConcurrentHashMap<String, Object>();
        this.limits = limits;
    }

    @Override
    public String toString() {
        // Only the attributes are serialized; the limits are not part of the output.
        return new JSONObject(attributes).toString();
    }
}
