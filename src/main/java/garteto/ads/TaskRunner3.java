/*
 * Creates futures that run a callable on a given executor, each built with the shared
 * futureSupplier list and the cancellable flag set at construction.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner3<V>
{
  public final boolean cancellable;
  public final IndexedList<ListenableFuture<? extends V>> futureSupplier;
  
  public TaskRunner3(boolean paramBoolean, IndexedList paramIndexedList, RunnerTag paramRunnerTag)
  {
    this.cancellable = paramBoolean;
    this.futureSupplier = paramIndexedList;
  }
  
  public final <C> ListenableFuture<C> submit(Callable<C> paramCallable, Executor paramExecutor)
  {
    // Each call makes a new CallableFuture; nothing is cached here.
    return new CallableFuture<>(this.futureSupplier, this.cancellable, paramExecutor, paramCallable);
  }
}
