package garteto.ads;

import java.util.HashMap;

/**
 * The serialized outcome of the stack trace check: when it was taken, its flag, and whether the
 * check ran.
 */
public final class StackTraceResult extends MapSerializer<Integer, Object> {
    public long timestamp = -1;
    public Boolean flag = false;
    public boolean valid = false;

    public StackTraceResult(String serialized) {
        HashMap<Integer, Object> map = MapSerializer.decode(serialized);
        if (map != null) {
            this.timestamp = map.get(0) == null ? -1L : (Long) map.get(0);
            this.flag = map.get(1) == null ? false : (Boolean) map.get(1);
            this.valid = map.get(2) != null && (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.timestamp);
        map.put(1, this.flag);
        map.put(2, this.valid);
        return map;
    }
}
