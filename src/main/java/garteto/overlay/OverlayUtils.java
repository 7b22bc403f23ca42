/*
 * Declares an empty final utility class with no members.
 */
package garteto.overlay;

public final class OverlayUtils {
}
