/*
 * Holds no state; its constructor accepts an EmptyMarker and does nothing with it.
 */
package garteto.io;

final public class StrategyHolder {

    public StrategyHolder(EmptyMarker emptyMarker) {
    }
}
