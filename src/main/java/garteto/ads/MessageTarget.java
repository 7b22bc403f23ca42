package garteto.ads;

/**
 * Takes the messages a player sends it on the playback thread.
 */
public interface MessageTarget {
    void handleMessage(int messageType, Object message) throws Status2;
}
