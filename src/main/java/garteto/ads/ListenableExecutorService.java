/*
 * Makes every task submitted through AbstractExecutorService a CallableFutureTask.
 * AbstractExecutorService.submit builds its task through newTaskFor before calling execute, and
 * both overrides here return CallableFutureTask. The casts in each submit method rely on that, so
 * subclasses implement only execute and the lifecycle methods.
 */
package garteto.ads;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ListenableExecutorService extends AbstractExecutorService implements ListeningExecutorService {
   @Override
   public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      return new CallableFutureTask<>(callable);
   }

   @Override
   public final ListenableFuture<?> submitRunnable(Runnable runnable) {
      // submitRunnable and submitCallable are named aliases that go through the same newTaskFor
      // path as submit.
      return (ListenableFuture)super.submit(runnable);
   }

   @Override
   public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T result) {
      // Executors.callable turns the Runnable into a Callable that returns result when run; for
      // example, submit(r, "done") gives a future holding "done".
      return new CallableFutureTask<>(Executors.callable(runnable, result));
   }

   @Override
   public <T> ListenableFuture<T> submit(Callable<T> callable) {
      return (ListenableFuture)super.submit(callable);
   }

   @Override
   public <T> Future<T> submit(Runnable runnable, @NullableDecl T result) {
      return (ListenableFuture)super.submit(runnable, result);
   }

   @Override
   public final <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
      return (ListenableFuture)super.submit(callable);
   }

   @Override
   public Future<?> submit(Runnable runnable) {
      return (ListenableFuture)super.submit(runnable);
   }
}
