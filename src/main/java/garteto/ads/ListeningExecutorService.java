package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService whose submit methods return ListenableFutures.
 */
public interface ListeningExecutorService extends ExecutorService {

    ListenableFuture<?> submitRunnable(Runnable runnable);

    <T> ListenableFuture<T> submitCallable(Callable<T> callable);

    @Override
    <T> ListenableFuture<T> submit(Callable<T> callable);

    /**
     * Same as submitCallable.
     */
    default <T> ListenableFuture<T> submit2(Callable<T> callable) {
        return submitCallable(callable);
    }

    /**
     * Same as submitCallable.
     */
    default <T> ListenableFuture<T> submitTask(Callable<T> callable) {
        return submitCallable(callable);
    }
}
