/*
 * An immutable user property record. The constructor rejects an empty appId or name, and a null
 * value, through ParcelWriter checks before assigning any field. The origin is not checked, and
 * the value's type is not checked here.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class RawUserProperty {
    public final Object value;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;

    public RawUserProperty(String appId, String origin, String name, long timestamp, Object value) {
        ParcelWriter.checkNotEmpty(appId);
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
