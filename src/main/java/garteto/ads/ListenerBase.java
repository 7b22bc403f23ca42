package garteto.ads;

/**
 * Base of the listeners a mediation adapter is given.
 */
public interface ListenerBase {
}
