/*
 * Runnable that, when run, makes sure the host's controller is initialized and then hands the held
 * event to dispatchEvent.
 */
package garteto.measurement;

public final class EventDispatchTask implements Runnable {
    public final AdContent host;
    public final ConditionalUserProperty event;

    public EventDispatchTask(AdContent host, ConditionalUserProperty event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        host.helper.ensureInitialized();
        host.helper.dispatchEvent(event);
    }
}
