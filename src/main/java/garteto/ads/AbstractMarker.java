/*
 * Empty abstract class with no members or behaviour.
 */
package garteto.ads;

public abstract class AbstractMarker {
}
