/*
 * Declares no members, so instances carry no state or behaviour.
 */
package garteto.common2;

public class EmptyMarker {
}
