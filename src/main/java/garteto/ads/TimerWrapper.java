package garteto.ads;

/**
 * Paused and resumed with the ad view that owns it.
 */
public interface TimerWrapper {
    void onPause();

    void onResume();
}
