package garteto.protobuf;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: changes are refused once isMutable is cleared.
 */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public static final int DEFAULT_CAPACITY = 10;

    public boolean isMutable = true;

    @Override
    public boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
