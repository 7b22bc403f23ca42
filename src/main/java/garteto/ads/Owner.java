package garteto.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the native JS engine that the overlay html of a message has loaded.
 */
public final class Owner implements ConsentListener {
    public final NativeJsOwner owner;
    public final Map<String, String> message;

    public Owner(NativeJsOwner owner, Map<String, String> message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onConsentChanged(boolean loaded) {
        Map<String, String> params = new HashMap<>();
        params.put("messageType", "htmlLoaded");
        params.put("id", this.message.get("id"));
        this.owner.messenger.sendMessage("sendMessageToNativeJs", params);
    }
}
