package garteto.measurement2;

/**
 * A repeated int64 field.
 */
public interface LongValueList extends ListView<Long> {
    long getLong(int index);

    void add(long value);

    @Override
    LongValueList mutableCopyWithCapacity(int capacity);
}
