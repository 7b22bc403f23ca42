package garteto.appevents;

/**
 * Receives the app events an ad sends: a name and its data.
 */
public interface AppEventReceiver {
    void onAppEvent(String name, String data);
}
