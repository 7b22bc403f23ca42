package garteto.ads;

/**
 * Registered by AdapterSignalLoader on the session's reward broadcaster for the adapter of the ad.
 * Stand-in: what the adapter is told of the session's playback and reward events is not shown in
 * this tree, so every callback does nothing.
 */
public final class AdapterViewCallback implements MediaPlaybackListener {
    public final ViewWrapper adapter;

    public AdapterViewCallback(final ViewWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play(final RewardedConfig rewardedConfig) {
    }

    @Override
    public final void resume() {
    }
}
