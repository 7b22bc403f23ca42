package garteto.ads;

import java.io.OutputStream;

/**
 * An output stream that discards everything written to it.
 */
public final class StreamUtilsHelper extends OutputStream {
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b, int off, int len) {
    }
}
