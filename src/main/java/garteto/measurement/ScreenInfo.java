/*
 * Holds one screen's name, class and id; only wasSent can change, so the identity fields stay
 * fixed once built.
 */
package garteto.measurement;

public final class ScreenInfo {
    public final String screenName;
    public final String screenClass;
    public final long screenId;
    public boolean wasSent;

    public ScreenInfo(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}
