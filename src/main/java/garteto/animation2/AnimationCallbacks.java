package garteto.animation2;

/**
 * Told when an animation starts and when it ends.
 */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
