package garteto.ads;

/**
 * The ad event log: updaters fill in the event as a request goes on, and record sends it with
 * its type to the Clearcut log. Without a log, nothing is recorded.
 */
public final class RequestLoader {
    public final ConfigReader log;
    public final ConfigBuilder event = new ConfigBuilder();

    public RequestLoader() {
        this(null);
    }

    public RequestLoader(ConfigReader log) {
        this.log = log;
    }

    public final synchronized void modify(ValueUpdater updater) {
        if (this.log == null) {
            return;
        }
        updater.apply(this.event);
    }

    public final void register(ValueUpdater updater) {
        modify(updater);
    }

    /**
     * Sends the event as it stands with its type; dropped when the log is not enabled.
     */
    public final synchronized void record(AdEventType type) {
        if (this.log == null || !this.log.enabled) {
            AdLog.debug("Ad event " + type + " not logged: Clearcut is not available.");
            return;
        }
        // The event goes out under its tag, counted once, with its type as the event code.
        ClearcutEventSender sender = new ClearcutEventSender(this.log, String.valueOf(this.event.tag).getBytes(), null);
        sender.eventCount = 1;
        sender.eventCode = type.ordinal();
        sender.flushEvent();
    }
}
