package garteto.ads;

/**
 * Told when the app gains or loses the state a timer runs in, so the timer can resume or pause.
 */
public interface ConnectivityListener extends ActivityListener {
    void onConnectivityChanged(boolean isConnected);

    @Override
    default void onForegroundChanged(boolean foreground) {
        onConnectivityChanged(foreground);
    }
}
