package garteto.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The field map of an extendable message: when it is made immutable, the lists of its repeated
 * fields become unmodifiable too.
 */
public final class SmallSortedMapBuilder<FieldDescriptorType extends Ordered<FieldDescriptorType>> extends SmallSortedMap<FieldDescriptorType, Object> {

    public SmallSortedMapBuilder(int arraySize) {
        super(arraySize, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void makeImmutable() {
        if (!this.immutable) {
            for (int i = 0; i < arrayLength(); i++) {
                Map.Entry<FieldDescriptorType, Object> entry = getArrayEntry(i);
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<Object>) entry.getValue()));
                }
            }
            for (Map.Entry<FieldDescriptorType, Object> entry : getOverflowEntries()) {
                if (entry.getKey().isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List<Object>) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
