/*
 * Singleton EnumValidator that accepts an int only when BlockReasonDetail.Lookup.find returns a
 * non-null entry for it.
 */
package garteto.ads;

public final class ValidityChecker implements EnumValidator
{
    public static final EnumValidator INSTANCE;
    
    @Override
    public final boolean isValid(final int n) {
        return BlockReasonDetail.Lookup.find(n) != null;
    }
    
    static {
        INSTANCE = new ValidityChecker();
    }
}
