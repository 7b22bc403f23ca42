/*
 * Stores five settings through MapSerializer. toMap puts each field under a fixed integer key from
 * 0 to 4, and restore reads the same keys back.
 */
package garteto.ads;

import java.util.HashMap;

public final class PersistedSettings extends MapSerializer<Integer, Object> {

    public String primaryId = "";
    public long expiryTime = -1;
    public String secondaryId = "";
    public String label = "";
    public String extra = "";

    public PersistedSettings() {
    }

    public PersistedSettings(String serialized) {
        restore(serialized);
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.primaryId);
        map.put(4, this.extra);
        map.put(3, this.label);
        map.put(2, this.secondaryId);
        map.put(1, Long.valueOf(this.expiryTime));
        return map;
    }

    public final void restore(String serialized) {
        // A null decode result leaves every field unchanged. A missing key resets that field to
        // its default; for example, a map without key 1 sets expiryTime to -1. A value of the
        // wrong type fails its cast with ClassCastException.
        HashMap<Integer, Object> map = MapSerializer.decode(serialized);
        if (map != null) {
            this.primaryId = map.get(0) == null ? "" : (String) map.get(0);
            this.expiryTime = map.get(1) == null ? -1L : (Long) map.get(1);
            this.secondaryId = map.get(2) == null ? "" : (String) map.get(2);
            this.label = map.get(3) == null ? "" : (String) map.get(3);
            this.extra = map.get(4) == null ? "" : (String) map.get(4);
        }
    }
}
