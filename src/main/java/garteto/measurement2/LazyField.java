package garteto.measurement2;

/**
 * A message field kept as its bytes until it is read.
 */
public final class LazyField {
    public final ByteBlock bytes;

    public LazyField(ByteBlock bytes) {
        this.bytes = bytes;
    }

    public final ByteBlock toBytes() {
        return this.bytes;
    }
}
