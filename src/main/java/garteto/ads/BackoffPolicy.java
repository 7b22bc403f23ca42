package garteto.ads;

/**
 * A request's retry policy: the socket timeout its HTTP stack waits, Volley's default 2500 ms.
 */
public final class BackoffPolicy {
    public int timeoutMs = 2500;
}
