/*
 * Wraps a byte array, giving the superclass its first 25 bytes while getBytes returns the whole
 * array.
 */
package garteto.common;

import java.util.Arrays;

public final class ByteSpec extends SpecBase {
    public final byte[] data;

    public ByteSpec(byte[] data) {
        // copyOfRange pads with zero bytes when data is shorter than 25 and truncates when it is
        // longer.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
