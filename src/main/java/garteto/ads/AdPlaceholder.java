/*
 * An empty final class with no members, carrying no state or behaviour.
 */
package garteto.ads;

public final class AdPlaceholder {
}
