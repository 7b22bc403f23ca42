package garteto.ads;

/** The key of an entry a {@link KeyValueListener} is told of. */
public final class EntryKey {
}
