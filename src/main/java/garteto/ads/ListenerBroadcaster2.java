package garteto.ads;

import java.util.Set;

/**
 * Relays each playback event to every registered listener.
 */
public final class ListenerBroadcaster2
  extends ListenerRegistry2<MediaPlaybackListener>
  implements MediaPlaybackListener
{
  public ListenerBroadcaster2(Set<ExecutorTask<MediaPlaybackListener>> paramSet)
  {
    super(paramSet);
  }
  
  @Override
  public final void addListener(RewardedConfig paramRewardedConfig)
  {
    forEachListener(new RewardedConfigAction(paramRewardedConfig));
  }
  
  /**
   * Only onStatic runs under this object's lock. The other relays do not.
   */
  @Override
  public final synchronized void onStatic()
  {
    forEachListener(MediaPlaybackListener::onStatic);
  }
  
  @Override
  public final void onThrow()
  {
    forEachListener(MediaPlaybackListener::onThrow);
  }
}
