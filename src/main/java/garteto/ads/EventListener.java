/*
 * Action handler that queues an EventRunnable on the owner's executor when ExecutorWrapper accepts
 * the event's data map, and otherwise does nothing.
 */
package garteto.ads;

import java.util.Map;

public final class EventListener implements ActionHandler<Object> {
    public final ExecutorWrapper owner;

    public EventListener(ExecutorWrapper owner2) {
        this.owner = owner2;
    }

    @Override
    public final void handle(Object obj, Map<String, String> data) {
        if (ExecutorWrapper.isValidRequest(this.owner, data)) {
            this.owner.executor.execute(new EventRunnable(this));
        }
    }
}
