/*
 * Overrides equals and hashCode to throw NoSuchMethodError, so instances cannot be compared or
 * used as hash keys.
 */
package garteto.ads;

public final class IdentityGuard
{
    @Override
    public final boolean equals(final Object o) {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final int hashCode() {
        throw new NoSuchMethodError();
    }
}
