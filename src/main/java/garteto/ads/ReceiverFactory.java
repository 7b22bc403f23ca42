package garteto.ads;

/**
 * Marks the constructor of a receiver made by its owner; always passed as null.
 */
public final class ReceiverFactory {
}
