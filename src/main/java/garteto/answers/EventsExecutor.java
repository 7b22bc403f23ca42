/*
 * State holder for scheduling flushes: a scheduled executor, registered flush callbacks, the
 * currently pending flush future, and enabled and first-run flags.
 */
package garteto.answers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class EventsExecutor {
    public interface FlushCallback {
        void execute();
    }

    /**
     * Plain ArrayList with no locking, unlike the atomic and volatile fields below.
     */
    public final List<FlushCallback> callbacks = new ArrayList<>();
    public final ScheduledExecutorService executor;
    public final AtomicReference<ScheduledFuture<?>> pendingFlush =
            new AtomicReference<>();
    public volatile boolean enabled = true;
    public boolean firstRun = true;

    public EventsExecutor(final ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
