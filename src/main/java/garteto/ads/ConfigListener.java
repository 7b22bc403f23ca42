package garteto.ads;

import garteto.core.ServiceLocator;

/**
 * Keeps the session count in the preferences as the app moves between foreground and
 * background: going to the background stores the time; coming back after longer than the
 * session timeout starts a new session.
 */
public final class ConfigListener implements ActivityListener {
    public final String sessionId;
    public final AdPreferences preferences;
    /** How long the app may stay in the background and keep its session, in milliseconds. */
    public final long sessionTimeout = 30 * 60 * 1000L;

    public ConfigListener(String sessionId, AdPreferences preferences) {
        this.sessionId = sessionId;
        this.preferences = preferences;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        long now = ServiceLocator.instance.preferences.currentTimeMillis();
        if (!foreground) {
            this.preferences.setLastUpdate(now);
            return;
        }
        long backgroundAt = this.preferences.getLastUpdate();
        if (backgroundAt == 0L || now - backgroundAt > this.sessionTimeout) {
            this.preferences.setStartTime(now);
            this.preferences.setCount(Math.max(this.preferences.getCount(), 0) + 1);
        }
    }
}
