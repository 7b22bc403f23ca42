/*
 * Immutable holder for one app id string, stored exactly as given.
 */
package garteto.measurement;

public final class AppIdHolder {
    public final String appId;

    public AppIdHolder(String appId) {
        this.appId = appId;
    }
}
