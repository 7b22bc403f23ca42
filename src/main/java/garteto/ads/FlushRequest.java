package garteto.ads;

/**
 * A flush of an owner's buffered output, carried out by FlushRunnable. Nothing in the tree
 * creates one or names the buffer's type; it is taken to be a StreamOutput, whose flush() drops
 * what its channels hold.
 */
public final class FlushRequest {
    public Owner owner;

    public static final class Owner {
        public StreamOutput buffer;
    }
}
