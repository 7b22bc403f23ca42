package garteto.ads;

/**
 * Validator that accepts an int only when BlockedImpressionEvent.Lookup.forCode maps it to a
 * value; shared through the static instance.
 */
public final class ValidityCheck implements EnumValidator
{
    public static final EnumValidator instance = new ValidityCheck();

    @Override
    public final boolean isValid(int id)
    {
        return BlockedImpressionEvent.Lookup.forCode(id) != null;
    }
}
