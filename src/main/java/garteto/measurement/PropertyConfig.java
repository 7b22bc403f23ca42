/*
 * Immutable configuration record for a named property of an app, holding timing values plus
 * optional limits and a flag. The full constructor validates its inputs, and the short constructor
 * fills zero and null defaults. Each with method copies every field into a new instance and
 * replaces only the named ones.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class PropertyConfig {

    public final String name;

    public final String appId;

    public final long createdTime;

    public final long activeTime;

    public final long expiryTime;

    public final Long minValue;

    public final Boolean active;

    public final Long maxValue;

    public final long triggerTimeout;

    public final long timeToLive;

    public final Long triggerValue;

    /**
     * Note the parameter order: timeToLive comes before expiryTime, unlike the field order. appId
     * and name must be non-empty, and createdTime, activeTime, timeToLive and triggerTimeout
     * non-negative. expiryTime and the boxed optionals are not checked.
     */
    public PropertyConfig(String appId, String name, long createdTime, long activeTime, long timeToLive, long expiryTime, long triggerTimeout, Long triggerValue, Long maxValue, Long minValue, Boolean active) {
        ParcelWriter.checkNotEmpty(appId);
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkArgument(createdTime >= 0L);
        ParcelWriter.checkArgument(activeTime >= 0L);
        ParcelWriter.checkArgument(timeToLive >= 0L);
        ParcelWriter.checkArgument(triggerTimeout >= 0L);
        this.appId = appId;
        this.name = name;
        this.createdTime = createdTime;
        this.activeTime = activeTime;
        this.timeToLive = timeToLive;
        this.expiryTime = expiryTime;
        this.triggerTimeout = triggerTimeout;
        this.triggerValue = triggerValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.active = active;
    }

    public PropertyConfig(String appId, String name, long createdTime, long activeTime, long expiryTime) {
        // Example: new PropertyConfig(a, n, 10, 20, 30) gives timeToLive 0, expiryTime 30,
        // triggerTimeout 0 and all four boxed fields null.
        this(appId, name, createdTime, activeTime, 0L, expiryTime, 0L, null, null, null, null);
    }

    public final PropertyConfig withExpiryTime(long expiryTime) {
        return new PropertyConfig(this.appId, this.name, this.createdTime, this.activeTime, this.timeToLive, expiryTime, this.triggerTimeout, this.triggerValue, this.maxValue, this.minValue, this.active);
    }

    public final PropertyConfig withTimeouts(long triggerTimeout, long triggerValue) {
        // triggerValue is boxed here, so after this call it is never null.
        return new PropertyConfig(this.appId, this.name, this.createdTime, this.activeTime, this.timeToLive, this.expiryTime, triggerTimeout, Long.valueOf(triggerValue), this.maxValue, this.minValue, this.active);
    }

    public final PropertyConfig withOptionals(Long maxValue, Long minValue, Boolean active) {
        // a false flag is stored as null
        if (active != null && !active.booleanValue()) {
            active = null;
        }
        // As a result this method only stores true or null in active, although the full
        // constructor still accepts false.
        return new PropertyConfig(this.appId, this.name, this.createdTime, this.activeTime, this.timeToLive, this.expiryTime, this.triggerTimeout, this.triggerValue, maxValue, minValue, active);
    }
}
