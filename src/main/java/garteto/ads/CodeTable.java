package garteto.ads;

/**
 * Holds the code enum of the SDK's protos that AdCacheChecker checks.
 */
public final class CodeTable {
    private CodeTable() {
    }

    /**
     * Stand-in: the values of this enum are not shown in the tree, so it has no constants and
     * forNumber gives null for every number.
     */
    public enum Entry {
        ;

        /**
         * The entry with the given number, or null when there is none.
         */
        public static Entry forNumber(final int number) {
            return null;
        }
    }
}
