package garteto.events;

import java.io.IOException;

/**
 * What every event sink does: flush what it holds to the upload, and tell whether it writes
 * events at all.
 */
public interface EventSinkBase {
    void flush();

    boolean isActive() throws IOException;
}
