package garteto.ads;

import java.util.Map;

public final class AdEventListener4 implements ActionHandler {
    public final AdService adRequestSender;

    public AdEventListener4(AdService adRequestSender) {
        this.adRequestSender = adRequestSender;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // Every event stops the updater's active-view updates; the event object and map are ignored.
        this.adRequestSender.updater.pendingUpdate = false;
    }
}
