/*
 * Captures a Presenter and a parameter map so that, when run, it dispatches the map as a
 * pubVideoCmd event through the presenter's event registry.
 */
package garteto.ads;

import java.util.Map;

public final class VideoCommandRunnable implements Runnable {

    public final Presenter bridge;
    public final Map params;

    public VideoCommandRunnable(Presenter bridge, Map params) {
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public void run() {
        bridge.eventRegistry.dispatchEvent("pubVideoCmd", params);
    }
    
}
