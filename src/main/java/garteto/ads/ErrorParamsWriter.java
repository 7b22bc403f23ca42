/*
 * Writes an optional error description into a JSON "params" object.
 */
package garteto.ads;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonWritable {
    public final String errorDescription;

    public ErrorParamsWriter(String exceptionMessage) {
        this.errorDescription = exceptionMessage;
    }

    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        String str = this.errorDescription;
        writer.name("params").beginObject();
        // A null description still writes an empty params object rather than leaving out the key.
        if (str != null) {
            writer.name("error_description").value(str);
        }
        writer.endObject();
    }
}
