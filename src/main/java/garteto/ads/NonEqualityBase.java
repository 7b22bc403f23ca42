/*
 * Makes equals and hashCode throw NoSuchMethodError, so instances cannot be compared or hashed.
 */
package garteto.ads;

public final class NonEqualityBase {
    @Override
    public final boolean equals(Object obj) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}
