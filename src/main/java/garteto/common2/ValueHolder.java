package garteto.common2;

public final class ValueHolder<L> {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        if (((ValueHolder) obj).value == null) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }


    /**
     * Public and mutable, so anyone holding a reference can replace the value.
     */
    public L value;
}
