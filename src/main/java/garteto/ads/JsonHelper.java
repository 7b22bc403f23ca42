package garteto.ads;

import android.util.JsonReader;
import android.util.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers of the request writers: nested objects, string maps and HTTP headers.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * The object under key, put there empty first when the parent has none.
     */
    public static JSONObject getOrCreate(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /**
     * Reads one JSON object of string values.
     */
    public static Map<String, String> readStringMap(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            map.put(name, reader.nextString());
        }
        reader.endObject();
        return map;
    }

    /**
     * Writes the headers as a "headers" array of name/value objects; a list value gives one entry
     * per element. A null map writes nothing.
     */
    public static void writeHeaders(JsonWriter writer, Map<?, ?> headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    writer.beginObject().name("name").value(name).name("value").value(String.valueOf(item)).endObject();
                }
            } else {
                writer.beginObject().name("name").value(name).name("value").value(String.valueOf(value)).endObject();
            }
        }
        writer.endArray();
    }
}
