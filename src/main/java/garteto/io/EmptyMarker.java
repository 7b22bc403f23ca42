/*
 * A final class with no members; StrategyHolder's constructor takes one as a parameter.
 */
package garteto.io;

final public class EmptyMarker {
}
