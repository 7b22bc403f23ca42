/*
 * Abstract byte sink; subclasses decide where a range of bytes goes.
 */
package garteto.ads;

import java.io.IOException;

public abstract class ByteOutput {
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
