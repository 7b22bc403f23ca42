package garteto.ads;

/**
 * One of the event sets of an AdSessionComponent that an adapter's ListenerStub reports to.
 */
public interface EventBase {
}
