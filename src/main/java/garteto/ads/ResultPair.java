package garteto.ads;

import org.json.JSONObject;

/**
 * A response's json together with its info.
 */
public final class ResultPair {
    public final JSONObject json;
    public final ResultInfo info;

    public ResultPair(JSONObject json, ResultInfo info) {
        this.json = json;
        this.info = info;
    }
}
