package garteto.ads;

/**
 * Gives the user's consent state. Stand-in: ConsentState has no member and nothing in this tree reads
 * the component's consent state, so get() gives an empty one.
 */
public final class ConsentHolder implements Provider {
    public static final ConsentHolder INSTANCE = new ConsentHolder();

    @Override
    public final Object get() {
        return new ConsentState() {
        };
    }
}
