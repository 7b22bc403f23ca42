package garteto.ads;

import java.util.Map;

/**
 * Map-field schema of the lite runtime. A map field's value is a LiteMapField; its default entry
 * is the PairHolder of the default key and the default value. Each entry is written as a nested
 * message with the key as field 1 and the value as field 2.
 */
public final class LiteMapFieldSchema implements UnsafeAccessor {

    /** Whether the map field no longer takes writes. */
    @Override
    public final boolean isEnabled(final Object mapField) {
        return !((LiteMapField<?, ?>) mapField).isMutable;
    }

    /** The serialized size of the map field's entries under the given field number. */
    @Override
    public final int compareAndSwap(final int fieldNumber, final Object mapField, final Object defaultEntry) {
        int size = 0;
        for (Map.Entry<?, ?> entry : ((LiteMapField<?, ?>) mapField).entrySet()) {
            int entrySize = computeElementSize(1, entry.getKey()) + computeElementSize(2, entry.getValue());
            size += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeRawVarint64Size(entrySize) + entrySize;
        }
        return size;
    }

    /** A new, empty and mutable map field. */
    @Override
    public final Object getObject(final Object defaultEntry) {
        return new LiteMapField<>();
    }

    @Override
    public final Map<?, ?> getMap(final Object mapField) {
        return (LiteMapField<?, ?>) mapField;
    }

    /** The default key and value of the map field's entries. */
    @Override
    public final PairHolder<?, ?> getFieldOffset(final Object defaultEntry) {
        return (PairHolder<?, ?>) defaultEntry;
    }

    /** Merges src into dest, copying dest first when it is immutable; returns the merged field. */
    @Override
    public final Object getAndSet(final Object dest, final Object src) {
        LiteMapField<Object, Object> mine = (LiteMapField<Object, Object>) dest;
        LiteMapField<Object, Object> theirs = (LiteMapField<Object, Object>) src;
        if (!theirs.isEmpty()) {
            if (!mine.isMutable) {
                mine = mine.mutableCopy();
            }
            mine.putAll(theirs);
        }
        return mine;
    }

    @Override
    public final Map<?, ?> getMapForUpdate(final Object mapField) {
        return (LiteMapField<?, ?>) mapField;
    }

    /** Makes the map field immutable and returns it. */
    @Override
    public final Object getValue(final Object mapField) {
        ((LiteMapField<?, ?>) mapField).isMutable = false;
        return mapField;
    }

    /** Size of a key or value by its Java type; anything else is a nested message. */
    public static int computeElementSize(final int fieldNumber, final Object value) {
        if (value instanceof Integer) {
            return CodedOutput.computeInt32Size(fieldNumber, (Integer) value);
        }
        if (value instanceof Long) {
            return CodedOutput.computeUInt64Size(fieldNumber, (Long) value);
        }
        if (value instanceof Boolean) {
            return CodedOutput.computeTagSize(fieldNumber) + 1;
        }
        if (value instanceof Float) {
            return CodedOutput.computeFixed32Size(fieldNumber);
        }
        if (value instanceof Double) {
            return CodedOutput.computeFixed64Size(fieldNumber);
        }
        if (value instanceof String) {
            return CodedOutput.computeStringSize(fieldNumber, (String) value);
        }
        if (value instanceof ByteStringBase) {
            return CodedOutput.computeBytesSize(fieldNumber, (ByteStringBase) value);
        }
        int size = ((GeneratedMessage<?, ?>) value).getSerializedSize();
        return CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeRawVarint64Size(size) + size;
    }
}
