package garteto.measurement2;

/**
 * Holds the resource enum of the SDK's protos that ResourceAvailabilityChecker checks.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /**
     * Stand-in: the values of this enum are not shown in the tree, so it has no constants and find
     * gives null for every number.
     */
    public enum Entry {
        ;

        /**
         * The entry with the given number, or null when there is none.
         */
        public static Entry find(final int number) {
            return null;
        }
    }
}
