/*
 * Comparable work that reports a Priority used to order it.
 */
package garteto.concurrent;

public interface Prioritized<T> extends Comparable<T> {

    public Priority getPriority();

}
