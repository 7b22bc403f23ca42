package garteto.ads;

import java.util.Map;

/**
 * The ad's click guard (safe browsing): its settings say whether it takes navigations, and it
 * opens a url for the ad.
 */
public interface LogSession {
    NavigationFallback getSettings();

    void navigate(String url, Map<String, String> params, int source);
}
