/*
 * Pairs a load result with the time read from the service locator's preferences at construction.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class TimeHolder {
    public final  LoadResult clock;
    public final long timestamp;

    public TimeHolder(LoadResult loadResult) {
        this.timestamp = ServiceLocator.instance.preferences.now();
        this.clock = loadResult;
    }
}
