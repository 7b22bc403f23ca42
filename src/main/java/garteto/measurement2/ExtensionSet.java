package garteto.measurement2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The extension fields of one message, by descriptor in field-number order.
 */
public final class ExtensionSet implements Cloneable {
    public static final ExtensionSet EMPTY = new ExtensionSet(true);
    public final FieldMap fields = new FieldMap();
    public boolean isImmutable;

    /**
     * Extension values in field-number order; all of them are array entries, none overflow.
     */
    public static final class FieldMap extends TreeMap<ExtensionDescriptor, Object> {
        public final int getNumArrayEntries() {
            return size();
        }

        public final Map.Entry<ExtensionDescriptor, Object> getArrayEntryAt(int index) {
            return new ArrayList<>(entrySet()).get(index);
        }

        public final List<Map.Entry<ExtensionDescriptor, Object>> getOverflowEntries() {
            return new ArrayList<>();
        }
    }

    public ExtensionSet() {
        this(false);
    }

    public ExtensionSet(boolean immutable) {
        this.isImmutable = immutable;
    }

    /**
     * The encoded size of one message-set item.
     */
    public static int messageSetItemSize(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        Object value = entry.getValue();
        ByteBlock bytes = value instanceof LazyField ? ((LazyField) value).toBytes() : (ByteBlock) value;
        return (CodedOutput.computeTagSize(1) << 1) + CodedOutput.computeUInt32Size(2, descriptor.getNumber()) + CodedOutput.computeBytesSize(3, bytes);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final void makeImmutable() {
        this.isImmutable = true;
    }

    public final Iterator<Map.Entry<ExtensionDescriptor, Object>> iterator() {
        return this.fields.entrySet().iterator();
    }

    public final void mergeFrom(ExtensionSet other) {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
        this.fields.putAll(other.fields);
    }

    @Override
    public final ExtensionSet clone() {
        ExtensionSet copy = new ExtensionSet(false);
        copy.fields.putAll(this.fields);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExtensionSet && this.fields.equals(((ExtensionSet) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
