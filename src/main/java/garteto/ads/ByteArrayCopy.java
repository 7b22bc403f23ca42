/*
 * Copies the first size bytes of the given array into a new array of exactly that length, which it
 * keeps as bytes.
 */
package garteto.ads;

public final class ByteArrayCopy {
    public final byte[] bytes;

    public ByteArrayCopy(byte[] original, int size) {
        this.bytes = new byte[size];
        System.arraycopy(original, 0, this.bytes, 0, size);
    }
}
