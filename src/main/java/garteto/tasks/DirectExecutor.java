/*
 * Runs each runnable synchronously on the calling thread, so any exception it throws reaches the
 * caller of execute.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

final public class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
