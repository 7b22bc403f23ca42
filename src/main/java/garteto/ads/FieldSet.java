package garteto.ads;

import java.util.Iterator;
import java.util.Map;

/**
 * The extension fields of a message, kept sorted by their descriptor.
 */
public final class FieldSet<T extends Ordered<T>> implements Cloneable {
    public static final FieldSet EMPTY = new FieldSet();
    public final SmallSortedMap<T, Object> fields = SmallSortedMap.newInstance(16);
    public boolean isImmutable;

    static {
        EMPTY.makeImmutable();
    }

    /**
     * The encoded size of one extension written as a message-set item: start and end group tags,
     * the type id and the message.
     */
    public static int getMessageSetSerializedSize(Map.Entry<?, Object> entry) {
        Ordered<?> descriptor = (Ordered<?>) entry.getKey();
        Object value = entry.getValue();
        int size = value instanceof LazyFieldState ? ((LazyFieldState) value).toByteString().size() : ((SerializableMessage) value).getSerializedSize();
        return (CodedOutput.computeTagSize(1) << 1) + CodedOutput.computeUInt32Size(2, descriptor.getNumber())
                + CodedOutput.computeTagSize(3) + CodedOutput.computeRawVarint64Size(size) + size;
    }

    /**
     * As in measurement2's ExtensionSet, no extension value is checked for required fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final void makeImmutable() {
        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
    }

    public final void mergeFrom(FieldSet<T> other) {
        for (Map.Entry<T, Object> entry : other.fields.entrySet()) {
            this.fields.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * A mutable copy.
     */
    @Override
    public final FieldSet<T> clone() {
        FieldSet<T> copy = new FieldSet<>();
        copy.mergeFrom(this);
        return copy;
    }

    public final Iterator<Map.Entry<T, Object>> iterator() {
        return this.fields.entrySet().iterator();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        return this.fields.equals(((FieldSet<?>) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
