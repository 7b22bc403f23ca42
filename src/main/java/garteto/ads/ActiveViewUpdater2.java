/*
 * Feeds view-visibility events into a JavaScript call and hands the JSON result to the listener on
 * an executor. Each visit overwrites the shared JsParams with the event, its visibility and a
 * timestamp from the clock. The JS call runs only while pendingUpdate is set.
 */
package garteto.ads;

import java.util.concurrent.Executor;

import garteto.settings.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewUpdater2 implements EventVisitor {
    public boolean forceFalse = false;
    public final ContextBundle2 jsCaller;
    public JsParams jsParams = new JsParams();
    public AdWebView listener;
    public final Executor executor;
    public final AppSettings clock;
    public boolean pendingUpdate = false;

    public ActiveViewUpdater2(Executor executor, ContextBundle2 contextBundle2, AppSettings appSettings) {
        this.executor = executor;
        this.jsCaller = contextBundle2;
        this.clock = appSettings;
    }

    @Override
    public final void visit(Event viewEvent) {
        // When forceFalse is set, visibility is reported as false whatever the event says.
        this.jsParams.visible = this.forceFalse ? false : viewEvent.visible;
        this.jsParams.timestamp = this.clock.now();
        this.jsParams.event = viewEvent;
        // Without pendingUpdate, the params are still refreshed, so a later direct notifyJs call
        // sends the latest event.
        if (this.pendingUpdate) {
            notifyJs();
        }
    }

    public final void notifyJs() {
        try {
            JSONObject jSONObject = this.jsCaller.call(this.jsParams);
            // With no listener, the JS call still runs but its result is dropped.
            if (this.listener != null) {
                this.executor.execute(new JsResultRunnable(this, jSONObject));
            }
        } catch (JSONException e) {
            AdLog.logError("Failed to call video active view js", e);
        }
    }
}
