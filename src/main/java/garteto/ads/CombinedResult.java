package garteto.ads;

import org.json.JSONObject;

/**
 * The network response of an ad request, with its json and the signals it was sent with.
 */
public final class CombinedResult {
    public final NetworkResponse response;
    public final JSONObject json;
    public final SignalBundle signals;

    public CombinedResult(NetworkResponse response, JSONObject json, SignalBundle signals) {
        this.response = response;
        this.json = json;
        this.signals = signals;
    }
}
