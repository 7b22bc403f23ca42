/*
 * Playback control contract: pause, resume, and play with a RewardedConfig.
 */
package garteto.ads;

public interface MediaPlaybackListener
{
    void pause();

    void play(RewardedConfig rewardedconfig);

    void resume();
}
