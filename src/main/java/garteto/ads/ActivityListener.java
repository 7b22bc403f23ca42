package garteto.ads;

/**
 * Told when the app moves between the foreground and the background.
 */
public interface ActivityListener {
    void onForegroundChanged(boolean foreground);
}
