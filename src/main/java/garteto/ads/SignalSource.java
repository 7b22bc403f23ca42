/*
 * Single-method interface whose getSignals returns an ExecutorHolder.
 */
package garteto.ads;

public interface SignalSource {
    ExecutorHolder getSignals();
}
