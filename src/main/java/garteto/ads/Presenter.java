package garteto.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The video controller of an ad web view: video options and commands go to the page as
 * pubVideoCmd events.
 */
public final class Presenter {
    public final AdWebView eventRegistry;

    public Presenter(AdWebView eventRegistry) {
        this.eventRegistry = eventRegistry;
    }

    /** Sends the ad's video options (start muted, custom controls, click to expand) as the initial state. */
    public final void bind(AdFlagsParcelable flags) {
        Map<String, String> params = new HashMap<>();
        params.put("muteStart", flags.optionA ? "1" : "0");
        params.put("customControlsRequested", flags.optionB ? "1" : "0");
        params.put("clickToExpandRequested", flags.optionC ? "1" : "0");
        params.put("action", "initialState");
        AdsSettings.mainHandler.post(new VideoCommandRunnable(this, params));
    }
}
