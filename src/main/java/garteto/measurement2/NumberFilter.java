package garteto.measurement2;

/**
 * An audience filter on a number.
 */
public final class NumberFilter {
    /**
     * How the number is compared.
     */
    public enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
    }
}
