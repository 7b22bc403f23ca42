package garteto.ads;

/**
 * A result kind of the SDK's protos, checked by ResultPresenceCheck. Stand-in: the values of this enum
 * are not shown in the tree, so it has no constants and lookup gives null for every number.
 */
public enum ResultLookup {
    ;

    /**
     * The result kind with the given number, or null when there is none.
     */
    public static ResultLookup lookup(final int number) {
        return null;
    }
}
