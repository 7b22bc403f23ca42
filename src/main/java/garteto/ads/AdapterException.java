package garteto.ads;

/**
 * A failure of a mediation adapter, wrapping what the adapter threw.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
