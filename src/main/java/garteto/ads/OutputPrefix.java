package garteto.ads;

/** The status of a key in a keyset: only an enabled key is used; a destroyed one has no key data. */
public enum OutputPrefix {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED,
}
