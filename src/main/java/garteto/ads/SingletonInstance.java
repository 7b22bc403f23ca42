package garteto.ads;

/**
 * A value of which one instance is kept by its holder.
 */
public final class SingletonInstance {
}
