package garteto.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream that reads through to the stream it wraps.
 */
public final class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
