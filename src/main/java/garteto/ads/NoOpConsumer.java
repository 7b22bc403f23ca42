/*
 * A consumer whose accept ignores every value it gets.
 */
package garteto.ads;

public final class NoOpConsumer<T> implements ResultConsumer<T> {
    @Override
    public final void accept(T t) {
    }
}
