/*
 * A Callable carrying DependencyBase's dependencies, finished flag and priority.
 */
package garteto.concurrent;

import java.util.concurrent.Callable;

public abstract class DependentCallable<V> extends DependencyBase implements Callable<V> {
}
