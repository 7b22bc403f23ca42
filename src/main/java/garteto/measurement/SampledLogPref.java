package garteto.measurement;

import android.content.SharedPreferences;

import garteto.common.ParcelWriter;

/**
 * One error or warning kept in preferences per window: the window's start, how many entries it
 * saw and the entry sampled from them. LogDispatcher.buildSlotKey hands the sample out once, between
 * one and two intervals after the window started.
 */
public final class SampledLogPref {
    public final ConfigStore owner;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;

    public SampledLogPref(ConfigStore owner, String name, long intervalMillis) {
        this.owner = owner;
        ParcelWriter.checkNotEmpty(name);
        ParcelWriter.checkArgument(intervalMillis > 0);
        this.startKey = name.concat(":start");
        this.countKey = name.concat(":count");
        this.valueKey = name.concat(":value");
        this.intervalMillis = intervalMillis;
    }

    /**
     * Starts a new window now, dropping the sampled entry and its count.
     */
    public final void reset() {
        this.owner.flush();
        long now = this.owner.serviceContext.clock.currentTimeMillis();
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startKey, now);
        editor.apply();
    }
}
