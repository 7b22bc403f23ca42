package garteto.ads;

/**
 * A signal listing names.
 */
public interface NameListSignal {
}
