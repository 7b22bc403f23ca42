package garteto.ads;

import java.io.IOException;

/**
 * Thrown when a message is written past the end of its output buffer.
 */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
    }
}
