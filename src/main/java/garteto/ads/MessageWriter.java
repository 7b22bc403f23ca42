package garteto.ads;

import java.io.IOException;

/**
 * Writes the fields of a message as it is serialized.
 */
public interface MessageWriter {
    void writeField(int number, Object value) throws IOException;
}
