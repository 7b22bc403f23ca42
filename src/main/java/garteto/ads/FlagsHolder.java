package garteto.ads;

/**
 * Holds the source of the flags that PersistFlagsTask reads and hands to AdLog.persist. Nothing in
 * the tree creates one or says where the flags come from.
 */
public final class FlagsHolder {
    public Source flags;

    /** Reads the flags; the future completes once they are read. */
    public interface Source {
        ListenableFuture<?> getFlags();
    }
}
