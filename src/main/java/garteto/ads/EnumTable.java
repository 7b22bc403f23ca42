package garteto.ads;

/**
 * Holds the entry type of an enum table.
 */
public final class EnumTable {
    /** Has no members, so only its type can matter. */
    public static final class Entry {
    }
}
