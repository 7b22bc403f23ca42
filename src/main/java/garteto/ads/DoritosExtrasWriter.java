/*
 * Writes the two stored strings into the pii object of a JSON body, under the keys doritos and
 * doritos_v2, with getOrCreate supplying that object.
 */
package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosExtrasWriter implements BundleSetter {
    public String doritos;
    public String doritosV2;

    public DoritosExtrasWriter(String str, String str2) {
        this.doritos = str;
        this.doritosV2 = str2;
    }

    @Override
    public final void fill(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        // A JSONException is logged and swallowed, so a failed put does not propagate to the
        // caller.
        try {
            JSONObject orCreateObject = JsonHelper.getOrCreate(jSONObject, "pii");
            orCreateObject.put("doritos", this.doritos);
            orCreateObject.put("doritos_v2", this.doritosV2);
        } catch (JSONException unused) {
            AdLog.warn("Failed putting doritos string.");
        }
    }
}
