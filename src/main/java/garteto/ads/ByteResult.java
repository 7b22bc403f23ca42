package garteto.ads;

import java.util.Arrays;

/** Holds a value together with a copy of its bytes, its output prefix and its output format. */
public final class ByteResult<P> {
    public final P value;
    public final byte[] bytes;
    public final OutputPrefix outputPrefix;
    public final OutputPrefixType outputFormat;

    public ByteResult(P value, byte[] bytes, OutputPrefix outputPrefix,
            OutputPrefixType outputFormat, int id) {
        this.value = value;
        this.bytes = Arrays.copyOf(bytes, bytes.length);
        this.outputPrefix = outputPrefix;
        this.outputFormat = outputFormat;
    }

    /** Returns a copy of the bytes, or null if there are none. */
    public final byte[] getBytes() {
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }
}
