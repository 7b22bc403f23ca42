package garteto.ads;

/**
 * Hands TaskOwner.dispatch of the result to whatever thread or executor runs this task.
 */
public final class DispatchTask implements Runnable {
   public final TaskOwner owner;
   public final TaskResult result;

   public DispatchTask(TaskOwner owner, TaskResult result) {
      super();
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      TaskOwner.dispatch(this.owner, this.result);
   }
}
