package garteto.ads;

/**
 * Type of the rope builder's constructor argument, which it ignores.
 */
public final class RopeSettings {
}
