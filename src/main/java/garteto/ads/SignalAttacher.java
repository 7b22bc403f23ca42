package garteto.ads;

import org.json.JSONObject;

/**
 * Turns the ad response handed in with the request into the JSON the response normalize script
 * takes.
 */
public final class SignalAttacher implements AsyncFunction {
    public final AdInitDependencies dependencies;
    public final String response;

    public SignalAttacher(final AdInitDependencies dependencies, final String response) {
        this.dependencies = dependencies;
        this.response = response;
    }

    @Override
    public final ListenableFuture apply(final Object input) throws Exception {
        return AdLog.immediateFuture(new JSONObject(this.response));
    }
}
