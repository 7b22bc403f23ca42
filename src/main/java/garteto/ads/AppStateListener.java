package garteto.ads;

/**
 * Told when the app comes to the foreground and when it goes to the background.
 */
public interface AppStateListener {
    void onAppStarted();

    void onAppStopped();
}
