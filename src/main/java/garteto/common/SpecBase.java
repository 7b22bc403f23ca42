package garteto.common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A signing certificate known by its bytes; two are equal when their bytes are.
 */
public abstract class SpecBase {
    public final int hash;

    public SpecBase(byte[] head) {
        this.hash = Arrays.hashCode(head);
    }

    public abstract byte[] getBytes();

    /** The bytes of a certificate written as a Latin-1 string. */
    public static byte[] fromString(String value) {
        return value.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SpecBase && Arrays.equals(getBytes(), ((SpecBase) obj).getBytes());
    }
}
