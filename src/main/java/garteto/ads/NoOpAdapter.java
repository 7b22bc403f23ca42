/*
 * Declares a final AbstractMarker subclass that adds no members.
 */
package garteto.ads;

public final class NoOpAdapter extends AbstractMarker {}
