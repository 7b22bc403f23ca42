package garteto.ads;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements AsyncFunction<ExecutionException, Object> {
  public static final AsyncFunction<ExecutionException, Object> INSTANCE =
      new ExecutionExceptionMapper();

  /**
   * Converts an {@link ExecutionException} to a failed future that carries its cause.
   */
  @Override
  public final ListenableFuture<Object> apply(ExecutionException input) {
    return AdLog.failedFuture(input.getCause());
  }
}
