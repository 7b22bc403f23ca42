package garteto.ads;

/** Maps any failure to a result that completes with {@code null}. */
public final class ErrorMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new ErrorMapper();

  @Override
  public final ListenableFuture apply(Object input) {
    // Input must be a Throwable; any other type throws ClassCastException here.
    Throwable error = (Throwable) input;
    return AdLog.immediateFuture(null);
  }
}
