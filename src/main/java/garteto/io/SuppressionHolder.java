/*
 * Holds one process-wide StrategyHolder in a static field, built with a null marker.
 */
package garteto.io;

final public class SuppressionHolder {

    /**
     * Declared volatile so a reassignment made on one thread is seen by readers on other threads.
     */
    public static volatile StrategyHolder strategyHolder = new StrategyHolder(null);
}
