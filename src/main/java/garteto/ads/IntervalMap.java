/*
 * Holds four Long values keyed 0 to 3, filled from a string through MapSerializer.decode and
 * turned back into a map by toMap.
 */
package garteto.ads;

import java.util.HashMap;

public final class IntervalMap extends MapSerializer<Integer, Long> {
    public Long value0;
    public Long value1;
    public Long value2;
    public Long value3;

    public IntervalMap(String str) {
        load(str);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // All four keys are always written, including those whose value is null.
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(Integer.valueOf(0), this.value0);
        hashMap.put(Integer.valueOf(1), this.value1);
        hashMap.put(Integer.valueOf(2), this.value2);
        hashMap.put(Integer.valueOf(3), this.value3);
        return hashMap;
    }

    public final void load(String str) {
        HashMap decode = MapSerializer.decode(str);
        // A null decode result leaves every field as it was, which is null for a fresh instance.
        if (decode != null) {
            this.value0 = (Long) decode.get(Integer.valueOf(0));
            this.value1 = (Long) decode.get(Integer.valueOf(1));
            this.value2 = (Long) decode.get(Integer.valueOf(2));
            this.value3 = (Long) decode.get(Integer.valueOf(3));
        }
    }
}
