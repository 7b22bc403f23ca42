package garteto.ads;

import garteto.overlay.LifecycleCallbacks;

/**
 * Forwards {@linkplain LifecycleCallbacks} to a delegate and then expands the ad
 * on open and collapses it on close.
 */
public final class CompletionCallback implements LifecycleCallbacks {

    public AdWebView completion;
    public LifecycleCallbacks delegate;

    public CompletionCallback(AdWebView completion, LifecycleCallbacks delegate) {
        this.completion = completion;
        this.delegate = delegate;
    }

    @Override
    public void onOpen() {
        // The delegate runs before the ad expands, and on close before it collapses.
        delegate.onOpen();
        completion.expand();
    }

    @Override
    public void onClose() {
        delegate.onClose();
        completion.collapse();
    }

    /**
     * Pause and resume do nothing and are not passed to the delegate.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
    
}
