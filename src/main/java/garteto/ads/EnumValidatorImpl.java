/*
 * Shared validator that accepts an int exactly when EnumLookup's helper maps it to a non-null
 * value.
 */
package garteto.ads;

public final class EnumValidatorImpl implements EnumValidator {
    public static final EnumValidator INSTANCE = new EnumValidatorImpl();

    @Override
    public final boolean isValid(int i) {
        return EnumLookup.helper.lookup(i) != null;
    }
}
