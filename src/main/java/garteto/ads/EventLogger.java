package garteto.ads;

/**
 * Makes a Clearcut event of each payload for the log it is given; without a log nothing is sent.
 */
public final class EventLogger {
    public volatile ConfigReader log;

    public final ClearcutEventSender newSender(byte[] payload) {
        return new ClearcutEventSender(this.log, payload, null);
    }
}
