/*
 * Callable that fetches the app instance id through the helper's executeWithFallback, passing the
 * call name, null and a method reference, and casts the result to String.
 */
package garteto.ads;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask
  implements Callable
{
  public final ThreadHelper source;
  
  public AppInstanceIdTask(ThreadHelper paramThreadHelper)
  {
    this.source = paramThreadHelper;
  }
  
  @Override
  public final Object call()
  {
    return (String)this.source.executeWithFallback("getAppInstanceId", null, MeasurementCalls::readAppInstanceId);
  }
}
