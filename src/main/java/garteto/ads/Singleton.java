package garteto.ads;

/**
 * A value of which one instance is shared by all its users.
 */
public final class Singleton {
}
