/*
 * Asynchronous function that maps an input to a future of the output, and may throw while starting
 * the work.
 */
package garteto.ads;

public interface AsyncFunction<I, O> {

    ListenableFuture<O> apply(I input) throws Exception;
}
