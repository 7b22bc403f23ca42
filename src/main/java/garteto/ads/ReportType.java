package garteto.ads;

/**
 * A report kind of the SDK's protos, checked by NoOpPredicate. Stand-in: the values of this enum are
 * not shown in the tree, so it has no constants and forNumber gives null for every number.
 */
public enum ReportType {
    ;

    /**
     * The report kind with the given number, or null when there is none.
     */
    public static ReportType forNumber(final int number) {
        return null;
    }
}
