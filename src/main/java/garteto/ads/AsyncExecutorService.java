/*
 * Adds two submit variants to ExecutorService that return a ListenableFuture instead of a plain
 * Future.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface AsyncExecutorService extends ExecutorService
{
     <T> ListenableFuture<T> submit2(final Callable<T> p0);
    
    ListenableFuture<?> submit3(final Runnable p0);
}
