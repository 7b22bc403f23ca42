package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Reads the loader's config JSON for its context and wraps it in a {@link ComputeResult}.
 */
public final class ComputeCallable implements Callable {
  public final AsyncLoader task;

  public ComputeCallable(AsyncLoader task) {
    this.task = task;
  }

  @Override
  public Object call() {
    AsyncLoader loader = task;
    // Source and context are read at call time; any exception propagates from call().
    return new ComputeResult(loader.configSource.getConfigJson(loader.context));
  }
}
