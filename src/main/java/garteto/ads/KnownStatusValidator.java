/*
 * Accepts an int only when TriState.forNumber maps it to a constant, and INSTANCE is the shared
 * validator.
 */
package garteto.ads;

public final class KnownStatusValidator implements EnumValidator
{
    public static final EnumValidator INSTANCE;
    
    static {
        INSTANCE = new KnownStatusValidator();
    }
    
    @Override
    public final boolean isValid(final int n) {
        return TriState.forNumber(n) != null;
    }
}
