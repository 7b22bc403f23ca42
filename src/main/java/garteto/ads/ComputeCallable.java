package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Runs the loader's delegate on its input and wraps the outcome in a {@link ComputeResult}.
 */
public final class ComputeCallable implements Callable {
  public final AsyncLoader task;

  public ComputeCallable(AsyncLoader task) {
    this.task = task;
  }

  @Override
  public Object call() {
    AsyncLoader loader = task;
    // Delegate and input are read at call time; any exception from compute propagates from call().
    return new ComputeResult(loader.delegate.compute(loader.input));
  }
}
