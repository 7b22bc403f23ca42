package garteto.events;

import java.nio.charset.StandardCharsets;

/**
 * Turns a queued item into the bytes a FileQueue writes for it: its text form in UTF-8.
 */
public interface EventHandler<T> {
    default byte[] toBytes(T item) {
        return String.valueOf(item).getBytes(StandardCharsets.UTF_8);
    }
}
