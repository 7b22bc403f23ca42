package garteto.ads;

import garteto.overlay.OverlayListener;

/**
 * Forwards {@linkplain OverlayListener} to a delegate and then expands the ad
 * on open and collapses it on close.
 */
public final class CompletionCallback implements OverlayListener {

    public AdWebView completion;
    public OverlayListener delegate;

    public CompletionCallback(AdWebView completion, OverlayListener delegate) {
        this.completion = completion;
        this.delegate = delegate;
    }

    @Override
    public void onOverlayOpened() {
        // The delegate runs before the ad expands, and on close before it collapses.
        delegate.onOverlayOpened();
        completion.expand();
    }

    @Override
    public void onOverlayClosed() {
        delegate.onOverlayClosed();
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
