/*
 * Pushes a stored JSON state to a web view as the "AFMA_updateActiveView" event when run,
 * typically from an executor or handler.
 */
package garteto.ads;

import org.json.JSONObject;

public final class ActiveViewUpdateTask implements Runnable {

    public final ActiveViewUpdater updater;
    /**
     * The reference is kept, not copied, so changes made to this object before run() executes are
     * included in what gets published.
     */
    public final JSONObject state;

    public ActiveViewUpdateTask(ActiveViewUpdater updater, JSONObject state) {
        this.updater = updater;
        this.state = state;
    }

    @Override
    public final void run() {
        this.updater.webView.publishJson("AFMA_updateActiveView", this.state);
    }
}
