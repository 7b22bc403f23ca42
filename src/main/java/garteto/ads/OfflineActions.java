package garteto.ads;

/**
 * Shared step of the web view cookie signal.
 */
public final class OfflineActions {
    /**
     * Maps a failed or timed-out cookie lookup to no cookie: the empty string, as when there is
     * no cookie manager.
     */
    public static final OfflineDbAction<Throwable, String> DB_ACTION = failure -> "";
}
