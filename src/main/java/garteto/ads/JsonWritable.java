package garteto.ads;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes itself as one JSON value.
 */
public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
