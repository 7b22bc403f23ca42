package garteto.ads;

/**
 * Told when the app gains or loses the state a timer runs in, so the timer can resume or pause.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
