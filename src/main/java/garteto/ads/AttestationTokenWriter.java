/*
 * Writes an attestation token into a JSON request object: fill() gets or creates its "pii" child
 * object and stores the token under "attok" unless the token is null or empty; a JSONException is
 * logged as a warning, not thrown.
 */
package garteto.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationTokenWriter implements BundleSetter {
    public String token;

    public AttestationTokenWriter(String str) {
        this.token = str;
    }

    @Override
    public final void fill(Object obj) {
        try {
            // The argument must be a JSONObject; anything else makes this cast throw
            // ClassCastException, which the catch below does not handle.
            JSONObject orCreate = JsonHelper.getOrCreate((JSONObject) obj, "pii");
            if (!TextUtils.isEmpty(this.token)) {
                orCreate.put("attok", this.token);
            }
        } catch (JSONException e) {
            AdLog.warn("Failed putting attestation token.", e);
        }
    }
}
