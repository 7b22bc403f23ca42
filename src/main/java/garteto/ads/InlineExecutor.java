package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread.
 */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    @Override
    public final String toString() {
        return "InlineExecutor";
    }
}
