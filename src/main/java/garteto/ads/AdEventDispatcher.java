package garteto.ads;

import java.util.Set;

public final class AdEventDispatcher extends ListenerRegistry2<AdSetEntry> implements LabeledTaskListener<TaskLabel> {
  public AdEventDispatcher(Set<ExecutorTask<AdSetEntry>> listeners) {
    super(listeners);
  }
  
  @Override
  public final void onTaskStarted(LabeledForwardingFuture<TaskLabel, ?> task) {
    forEachListener(new ResultCallbackAdapter2(task));
  }
  
  @Override
  public final void onTaskSucceeded(LabeledForwardingFuture<TaskLabel, ?> task) {
    forEachListener(new TaskSucceededAction(task));
  }
  
  @Override
  public final void onTaskSubmitted(LabeledForwardingFuture<TaskLabel, ?> task) {
    forEachListener(new ConsumerAction(task));
  }
  
  @Override
  public final void onTaskFailed(LabeledForwardingFuture<TaskLabel, ?> task, Throwable e) {
    forEachListener(new TaskFailedAction(task, e));
  }
}
