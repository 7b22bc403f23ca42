package garteto.ads;

/**
 * Marks a constructor; callers pass null. Has no members.
 */
public final class ConstructorMarker {
}
