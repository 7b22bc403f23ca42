package garteto.ads;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the wire format of a byte string; the protobuf runtime's reader.
 */
public class CodedInput extends garteto.protobuf.CodedInputStream {
    public CodedInput(byte[] buffer, int offset, int length, boolean immutable) {
        super(buffer, offset, length, immutable);
    }

    public CodedInput(InputStream input) throws IOException {
        super(input, 4096);
    }
}
