package garteto.ads;

/** Holds the shared {@link Placeholder} instance. */
public final class Holders {

    /**
     * Created once at class initialization and shared by every caller.
     */
    public static final Placeholder instance = new Placeholder();
}
