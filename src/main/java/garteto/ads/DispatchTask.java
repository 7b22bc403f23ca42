package garteto.ads;

/**
 * Hands TaskRunner2.dispatch of the result to whatever thread or executor runs this task.
 */
public final class DispatchTask implements Runnable {
   public final TaskRunner2 owner;
   public final TaskResult result;

   public DispatchTask(TaskRunner2 owner, TaskResult result) {
      super();
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      TaskRunner2.dispatch(this.owner, this.result);
   }
}
