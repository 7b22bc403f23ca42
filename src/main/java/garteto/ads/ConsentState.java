package garteto.ads;

/**
 * The consent state of the app's user.
 */
public interface ConsentState {
}
