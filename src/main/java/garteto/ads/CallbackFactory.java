package garteto.ads;

/**
 * The owner of a string callback; the callback keeps nothing of it.
 */
public final class CallbackFactory {
}
