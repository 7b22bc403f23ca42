package garteto.ads;

/**
 * Told of a rewarded ad's events: opened, closed, rewarded, left the app, video started and video
 * completed.
 */
public interface EventCallbacks {
    void onImplements();

    void onEvent(RewardItem rewardItem, String type, String data);

    void onNative();

    void onTransient();

    void onSwitch();

    void onDouble();
}
