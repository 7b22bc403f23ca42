/*
 * Presents a map entry whose value is a lazily held message. The key passes straight through, and
 * setValue swaps the held message in place on the underlying holder.
 */
package garteto.ads;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyFieldHolder> entry;

    public LazyFieldEntry(Map.Entry entry, LazyFieldInfo info) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if (this.entry.getValue() != null) {
            LazyFieldHolder.resolveDefault();
            throw null;
        }
        return null;
    }

    @Override
    public final Object setValue(Object value) {
        // Only SerializableMessage values are accepted. Clearing pendingData makes the new message
        // the sole value held, and the previous message, possibly null, is returned.
        if (value instanceof SerializableMessage) {
            LazyFieldState field = this.entry.getValue();
            SerializableMessage message = (SerializableMessage) value;
            SerializableMessage previous = field.value;
            field.pendingData = null;
            field.value = message;
            return previous;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
