/*
 * Empty final class with no members or behaviour.
 */
package garteto.ads;

public final class ReservedMarker {
}
