package garteto.protobuf;

import java.util.List;
import java.util.RandomAccess;

/**
 * Helpers the generated messages share.
 */
public final class Internal {
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * A repeated field's list: it can be frozen, and a frozen list is copied before a change.
     */
    public interface ProtobufList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        boolean isModifiable();

        ProtobufList<E> mutableCopyWithCapacity(int capacity);
    }
}
