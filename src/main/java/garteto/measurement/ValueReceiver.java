package garteto.measurement;

/**
 * Receives one time in milliseconds.
 */
public interface ValueReceiver {
    void receive(long value);
}
