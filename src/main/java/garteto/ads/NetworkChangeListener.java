package garteto.ads;

/**
 * Told by ConnectivityReceiver2 of each connectivity broadcast, with a change code.
 */
public interface NetworkChangeListener {
    void onConnectivityChange(int code);
}
