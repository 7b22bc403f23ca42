/*
 * Declares an empty class with no fields, methods or state.
 */
package garteto.marker;

public class BaseMarker {
}
