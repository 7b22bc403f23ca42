package garteto.lifecycle;

/**
 * Receives resume, pause and destroy notifications from whatever component forwards lifecycle
 * events.
 */
public interface LifecycleCallbacks {
    void onDestroy();
    void onPause();
    void onResume();
}
