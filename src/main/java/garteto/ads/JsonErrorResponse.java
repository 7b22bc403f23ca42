/*
 * Writes an error code and its parameters into an already open JSON object.
 */
package garteto.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonErrorResponse implements JsonWritable {
    public final int code;
    public final Map params;

    public JsonErrorResponse(int code, Map params) {
        this.code = code;
        this.params = params;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        int code = this.code;
        Map params = this.params;
        // The writer must be inside an open object, because this begins with a member name. Each
        // object opened here is closed here, so the caller's nesting is left unchanged.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        // The headers are written inside "params", after "firstline" has been closed.
        JsonHelper.writeHeaders(jsonWriter, params);
        jsonWriter.endObject();
    }
}
