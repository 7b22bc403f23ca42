/*
 * Fans task lifecycle events out to listeners: each of the four callbacks (submitted, started,
 * succeeded, failed) wraps the task in its own action object and hands it to the inherited
 * forEachListener.
 */
package garteto.ads;

import java.util.Set;

public final class AdEventDispatcher extends ListenerRegistry2<AdSetEntry> implements TaskListener<EventSource> {
  /** Where EventForwarder sends the events it receives; nothing here sets it. */
  public AdEventListener2 eventListener;

  public AdEventDispatcher(Set<ExecutorTask<AdSetEntry>> listeners) {
    super(listeners);
  }
  
  @Override
  public final void onTaskStarted(LabeledForwardingFuture<EventSource, ?> task) {
    forEachListener(new ResultCallbackAdapter2(task));
  }
  
  @Override
  public final void onTaskSucceeded(LabeledForwardingFuture<EventSource, ?> task) {
    forEachListener(new TaskSucceededAction(task));
  }
  
  @Override
  public final void onTaskSubmitted(LabeledForwardingFuture<EventSource, ?> task) {
    forEachListener(new ConsumerAction(task));
  }
  
  @Override
  public final void onTaskFailed(LabeledForwardingFuture<EventSource, ?> task, Throwable e) {
    // The throwable is carried with the task, so failure actions also see why it failed.
    forEachListener(new TaskFailedAction(task, e));
  }
}
