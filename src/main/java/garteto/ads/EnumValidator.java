package garteto.ads;

/**
 * Tells whether a number is one of an enum's values.
 */
public interface EnumValidator {
    boolean isValid(int number);
}
