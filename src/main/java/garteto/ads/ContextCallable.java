/*
 * Callable that returns the holder's eventCallbacks label for the stored context.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable
  implements Callable
{
  public final ExecutorHolder factory;
  public final Context context;
  
  public ContextCallable(ExecutorHolder paramExecutorHolder, Context paramContext)
  {
    this.factory = paramExecutorHolder;
    this.context = paramContext;
  }
  
  @Override
  public final Object call()
  {
    // The eventCallbacks field is read when the task runs, not at construction, so the task uses
    // whatever object the holder has at that moment.
    ExecutorHolder localExecutorHolder = this.factory;
    Context localContext = this.context;
    return localExecutorHolder.eventCallbacks.getLabel(localContext);
  }
}
