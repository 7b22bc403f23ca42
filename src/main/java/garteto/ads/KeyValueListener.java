/*
 * Callback invoked with one key and its value for each entry.
 */
package garteto.ads;

public interface KeyValueListener {
    void onEntry(EntryKey key, Object value);
}
