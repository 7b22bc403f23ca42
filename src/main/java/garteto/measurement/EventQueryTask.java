/*
 * Callable that queries events through the uploader provider once the controller is initialized.
 * It passes the event's appId first, then this task's own appId and origin, and returns the result
 * untyped as Object.
 */
package garteto.measurement;

import java.util.concurrent.Callable;

public final class EventQueryTask implements Callable {
    public final AdContent host;
    public final ConditionalUserProperty event;
    public final String appId;
    public final String origin;

    public EventQueryTask(AdContent host, ConditionalUserProperty event, String appId, String origin) {
        this.host = host;
        this.event = event;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        host.helper.ensureInitialized();
        return host.helper.getUploaderProvider().queryEvents(event.appId, appId, origin);
    }
}
