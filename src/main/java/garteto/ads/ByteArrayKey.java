/*
 * Wraps a byte array so that equality and hashing go by its contents rather than its identity,
 * together with a version that the constructor fixes at 1.
 */
package garteto.ads;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int version;
    public final byte[] data;

    public ByteArrayKey(byte[] data) {
        version = 1;
        // The array is stored as given, so changing its bytes later changes equals and hashCode
        // results.
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj != null && ByteArrayKey.class == obj.getClass()) {
                ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
                if (version == byteArrayKey.version && Arrays.equals(data, byteArrayKey.data)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return version * 31 + Arrays.hashCode(data);
    }

}
