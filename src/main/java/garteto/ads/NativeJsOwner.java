package garteto.ads;

import java.util.Map;

/**
 * The native ad's JavaScript side: the messenger to the native JS engine, and whether its overlay
 * web view is shown.
 */
public final class NativeJsOwner {
    public final Messenger messenger;
    public final OverlayState overlayState = new OverlayState();

    public NativeJsOwner(Messenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Sends a named message with its parameters to the native JS engine.
     */
    public interface Messenger {
        void sendMessage(String name, Map<String, ?> params);
    }

    /**
     * Whether the native ads overlay is shown.
     */
    public static final class OverlayState {
        public boolean overlayShown;
    }
}
