/*
 * Writes one HTTP request as JSON: a "params" object holding a "firstline" object with uri and
 * verb, the headers, and an optional Base64 body.
 */
package garteto.ads;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonRequestWriter implements JsonWritable {
    public final String uri;
    public final String verb;
    public final Map headers;
    public final byte[] body;

    @Override
    public final void writeJson(JsonWriter writer) throws IOException {
        String uri = this.uri;
        String verb = this.verb;
        Map headers = this.headers;
        byte[] body = this.body;
        // Starts with name(), so the caller must already have an object open on the writer.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(verb);
        writer.endObject();
        JsonHelper.writeHeaders(writer, headers);
        // A null body drops the "body" key entirely; flag 0 is Base64.DEFAULT, which wraps long
        // output with line breaks.
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    public JsonRequestWriter(String uri, String verb, Map headers, byte[] body) {
        this.uri = uri;
        this.verb = verb;
        this.headers = headers;
        this.body = body;
    }
}
