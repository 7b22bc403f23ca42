/*
 * Adapts an Animator listener to an AnimationCallbacks object, passing only start and end events
 * to onStart and onEnd; cancel and repeat keep the adapter's empty defaults.
 */
package garteto.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationCallbacks callbacks;

    public CallbackAnimatorListener(AnimationCallbacks animationCallbacks) {
        this.callbacks = animationCallbacks;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callbacks.onEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.callbacks.onStart();
    }
}
