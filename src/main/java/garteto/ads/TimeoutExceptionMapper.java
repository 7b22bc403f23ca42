package garteto.ads;

import java.util.concurrent.TimeoutException;

/** Turns a timeout into a failed result carrying an ad exception. */
public final class TimeoutExceptionMapper implements AsyncFunction {

  public static final TimeoutExceptionMapper instance = new TimeoutExceptionMapper();

  @Override
  public final ListenableFuture apply(Object t) {
    TimeoutException timeout = (TimeoutException) t;
    AdException2 ex = new AdException2("Timed out waiting for ad response.", 2);
    return AdLog.failedFuture(ex);
  }
}
