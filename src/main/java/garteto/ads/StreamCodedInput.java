package garteto.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A {@link CodedInput} over what a stream yields.
 */
public final class StreamCodedInput extends CodedInput {
    public StreamCodedInput(InputStream input) {
        this(readAll(input));
    }

    private StreamCodedInput(byte[] bytes) {
        super(bytes, 0, bytes.length, true);
    }

    static byte[] readAll(InputStream input) {
        try {
            return garteto.protobuf.CodedInputStream.readAll(input, 4096);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
