/*
 * An OutputStream that discards every byte written to it; the array overloads differ from the byte
 * overload only by rejecting a null array.
 */
package garteto.io;

import java.io.OutputStream;

final public class NullOutputStream extends OutputStream {

    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Only a null array is rejected; offset and length are not checked against the array.
        if (bytes == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
