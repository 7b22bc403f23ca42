package garteto.ads;

/**
 * Tells one listener of a rewarded ad that the user earned the reward, with the ad's reward path
 * and mode.
 */
public final class Request3 implements ThrowingListener<EventCallbacks> {
    public final RewardItem rewardItem;
    public final String path;
    public final String mode;

    public Request3(RewardItem rewardItem, String path, String mode) {
        this.rewardItem = rewardItem;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public final void accept(EventCallbacks listener) {
        listener.onEvent(this.rewardItem, this.path, this.mode);
    }
}
