/*
 * Relays play, pause and resume to each MediaPlaybackListener held by the ListenerRegistry2 base.
 * play wraps its config in a RewardedConfigAction, while pause and resume pass method references
 * that forEachListener applies to each listener.
 */
package garteto.ads;

import java.util.Set;

public final class ListenerBroadcaster2
  extends ListenerRegistry2<MediaPlaybackListener>
  implements MediaPlaybackListener
{
  public ListenerBroadcaster2(Set<ExecutorTask<MediaPlaybackListener>> paramSet)
  {
    super(paramSet);
  }
  
  @Override
  public final void play(RewardedConfig paramRewardedConfig)
  {
    forEachListener(new RewardedConfigAction(paramRewardedConfig));
  }
  
  /**
   * Only resume runs under this object's lock. The other relays do not.
   */
  @Override
  public final synchronized void resume()
  {
    forEachListener(MediaPlaybackListener::resume);
  }
  
  @Override
  public final void pause()
  {
    forEachListener(MediaPlaybackListener::pause);
  }
}
