/*
 * Class with no members; it holds no state and has no behavior.
 */
package garteto.ads;

public final class EmptyModule {
}
