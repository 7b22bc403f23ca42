/*
 * A mutable box for one public value whose equality and hash follow that value, so holders with
 * equal values, or both null, are equal.
 */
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
            return value == null;
        }
        return ((ValueHolder) obj).value.equals(value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }


    public L value;
}
