package garteto.ads;

import java.util.Map;

/**
 * Starts the updater's active-view updates on every event and sends the current state to the
 * page at once; the event object and map are ignored.
 */
public final class ActiveViewListener implements ActionHandler {
    public final AdService service;

    public ActiveViewListener(AdService service) {
        this.service = service;
    }

    @Override
    public final void handle(Object obj, Map map) {
        ActiveViewUpdater2 updater = this.service.updater;
        updater.pendingUpdate = true;
        updater.notifyJs();
    }
}
