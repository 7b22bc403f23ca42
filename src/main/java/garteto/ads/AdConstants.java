/*
 * Final class with no members, so it holds nothing and adds no behaviour.
 */
package garteto.ads;

public final class AdConstants {
}
