/*
 * Declares no fields or methods beyond the implicit constructor.
 */
package garteto.ads;

public final class PlaceholderHolder2 {
}
