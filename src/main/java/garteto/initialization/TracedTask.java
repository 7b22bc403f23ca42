package garteto.initialization;

import garteto.concurrent.DependentTask;
import garteto.concurrent.Priority;
import garteto.tracing.TraceSection;

/**
 * Runs a task state's work in the background at high priority, each step traced under the state's
 * name.
 */
public class TracedTask<Result> extends DependentTask<Void, Void, Result> {
    public final TaskState<Result> taskState;

    public TracedTask(final TaskState<Result> taskState) {
        this.taskState = taskState;
    }

    public final TraceSection startTrace(final String step) {
        return new TraceSection(this.taskState.getName() + "." + step);
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }
}
