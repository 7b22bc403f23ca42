/*
 * Hands the stored RewardedConfig to play on the listener passed to accept; anything but a
 * MediaPlaybackListener fails the cast.
 */
package garteto.ads;

public final class RewardedConfigForwarder implements ThrowingListener {
   public final RewardedConfig target;

   @Override
   public final void accept(Object listener) {
      RewardedConfig config = this.target;
      ((MediaPlaybackListener) listener).play(config);
   }

   public RewardedConfigForwarder(RewardedConfig target) {
      this.target = target;
   }
}
