package garteto.measurement2;

import java.io.IOException;

/**
 * Writes a message's fields in wire format.
 */
public interface FieldWriter {
    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;
}
