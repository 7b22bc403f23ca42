/*
 * Int-valued key whose only constructor sets the value to 0, so any two instances are equal and
 * hash to 0; EMPTY is a shared instance.
 */
package garteto.ads;

public final class IntKey2 {
    public static final IntKey2 EMPTY = new IntKey2();
    public final int value;

    public IntKey2() {
        this.value = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value == ((IntKey2) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
