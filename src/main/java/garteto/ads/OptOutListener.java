/*
 * Copies the content_url_opted_out parameter into the AdConfig's opted-out flag.
 */
package garteto.ads;

import java.util.Map;

public final class OptOutListener implements ParamsListener {
    public AdConfig target;

    public OptOutListener(AdConfig settings) {
        this.target = settings;
    }

    @Override
    public final void onParams(Map<String, String> map) {
        // A missing key, or any value other than "true" in any letter case, sets opted-out to
        // false.
        this.target.setOptedOut(Boolean.parseBoolean(map.get("content_url_opted_out")));
    }
}
