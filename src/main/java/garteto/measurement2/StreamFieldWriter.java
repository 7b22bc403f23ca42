package garteto.measurement2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes fields in wire format to a byte stream.
 */
public final class StreamFieldWriter implements FieldWriter {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public final void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            this.output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.write(value);
    }

    /**
     * One message-set item: a group holding the type id (field 2) and the message bytes (field 3).
     */
    @Override
    public final void writeMessageSetItem(int fieldNumber, Object value) throws IOException {
        byte[] bytes;
        if (value instanceof ByteBlock) {
            bytes = ((ByteBlock) value).bytes;
        } else if (value instanceof LazyField) {
            bytes = ((LazyField) value).toBytes().bytes;
        } else {
            throw new IOException("Unsupported message set item: " + value);
        }
        writeVarint((1 << 3) | 3);
        writeVarint(2 << 3);
        writeVarint(fieldNumber);
        writeVarint((3 << 3) | 2);
        writeVarint(bytes.length);
        this.output.write(bytes);
        writeVarint((1 << 3) | 4);
    }
}
