package garteto.measurement2;

/**
 * An audience filter on text.
 */
public final class StringFilter {
    /**
     * How the text is matched.
     */
    public enum MatchType {
        UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
    }
}
