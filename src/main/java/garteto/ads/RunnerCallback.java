package garteto.ads;

/**
 * Notifies the {@link TaskRunner} before forwarding each result to the wrapped
 * {@link ResultCallback}.
 */
public final class RunnerCallback implements DbCallback {
  public final TaskRunner runner;
  public final DbCallback callback;

  public RunnerCallback(TaskRunner runner, DbCallback callback) {
    this.runner = runner;
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable error) {
    // The runner is notified before forwarding; if runTask throws, the wrapped callback is never
    // reached.
    TaskRunner.runTask(runner);
    callback.onFailure(error);
  }

  @Override
  public void onSuccess(Object value) {
    // A non-AdObject value throws ClassCastException before the runner is notified.
    AdObject adObject = (AdObject) value;
    TaskRunner.runTask(runner);
    callback.onSuccess(adObject);
  }
}
