package garteto.ads;

/**
 * The lazy field of a MessageSet extension entry.
 */
public class LazyFieldHolder extends LazyFieldState {
    /**
     * Runs before an entry's value is parsed. This runtime keeps no default instance to parse the
     * pending bytes against, so there is nothing to resolve and the caller fails right after.
     */
    public static void resolveDefault() {
    }
}
