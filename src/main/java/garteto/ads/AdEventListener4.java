package garteto.ads;

import java.util.Map;

public final class AdEventListener4 implements ActionHandler {
    public final AdRequestSender adRequestSender;

    public AdEventListener4(AdRequestSender adRequestSender) {
        this.adRequestSender = adRequestSender;
    }

    @Override
    public final void handle(Object obj, Map map) {
        // Every event clears the sender's state flag; the event object and map are ignored.
        this.adRequestSender.state.flag = false;
    }
}
