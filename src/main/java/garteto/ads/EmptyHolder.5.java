/*
 * Declares a final class with no fields, methods or behaviour.
 */
package garteto.ads;

public final class EmptyHolder {
}
