package garteto.ads;

/**
 * Told about the events of a request queue: the request and the event's code (0 when it is
 * queued, 5 when it finishes).
 */
public interface RequestEventListener {
    void onEvent(NetworkRequest<?> request, int event);
}
