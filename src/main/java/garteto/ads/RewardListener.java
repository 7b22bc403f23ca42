package garteto.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * Handles the "/reward" messages of a rewarded ad's web view: "grant" plays the reward of the
 * given type and amount, "video_start" and "video_complete" tell the broadcaster's listeners of
 * the video, with pause and resume as RemoteCallbackBridge relays them.
 */
public final class RewardListener implements ActionHandler<AdWebView> {
    public final ListenerBroadcaster2 broadcaster;

    public RewardListener(final ListenerBroadcaster2 broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void handle(final AdWebView webView, final Map<String, String> params) {
        String action = params.get("action");
        if ("grant".equals(action)) {
            RewardedConfig reward = null;
            try {
                int amount = Integer.parseInt(params.get("amount"));
                String type = params.get("type");
                // A reward without a type is passed on as null.
                if (!TextUtils.isEmpty(type)) {
                    reward = new RewardedConfig(type, amount);
                }
            } catch (NumberFormatException e) {
                AdLog.warn("Unable to parse reward amount.", e);
            }
            this.broadcaster.play(reward);
        } else if ("video_start".equals(action)) {
            this.broadcaster.pause();
        } else if ("video_complete".equals(action)) {
            this.broadcaster.resume();
        }
    }
}
