package garteto.ads;

/**
 * Hands one reward to each media playback listener.
 */
public final class RewardedConfigAction implements ThrowingListener<MediaPlaybackListener> {
    public final RewardedConfig config;

    public RewardedConfigAction(RewardedConfig config) {
        this.config = config;
    }

    @Override
    public final void accept(MediaPlaybackListener listener) {
        listener.play(this.config);
    }
}
