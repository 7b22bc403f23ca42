package garteto.ads;

import org.json.JSONObject;

/**
 * Sends the active view state to the ad's script.
 */
public final class JsResultRunnable implements Runnable {
    public final ActiveViewUpdater2 owner;
    public final JSONObject json;

    public JsResultRunnable(ActiveViewUpdater2 owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        this.owner.listener.publishJson("AFMA_updateActiveView", this.json);
    }
}
