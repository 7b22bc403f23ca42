package garteto.ads;

/**
 * A mediation adapter call that failed; the cause is what the adapter threw.
 */
public final class AdException3 extends Exception {
    public AdException3(Throwable cause) {
        super(cause);
    }
}
