/*
 * Future extended with addListener, which takes a Runnable and the Executor to run it on.
 */
package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
   void addListener(Runnable listener, Executor executor);
}
