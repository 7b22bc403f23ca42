package garteto.ads;

/**
 * A byte string that is one piece, not a rope.
 */
public abstract class ByteString extends ByteStringBase {
    @Override
    public final int treeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    /** Whether length bytes of other from offset equal this string's first length bytes. */
    public abstract boolean rangeEquals(ByteStringBase other, int offset, int length);
}
