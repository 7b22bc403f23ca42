/*
 * Accepts an int only when ErrorCode.forNumber maps it to a constant, and INSTANCE is the shared
 * validator.
 */
package garteto.ads;

public final class KnownErrorValidator implements EnumValidator
{
    public static final EnumValidator INSTANCE;
    
    static {
        INSTANCE = new KnownErrorValidator();
    }
    
    @Override
    public final boolean isValid(final int n) {
        return ErrorCode.forNumber(n) != null;
    }
}
