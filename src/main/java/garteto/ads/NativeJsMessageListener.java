/*
 * Forwards every handled action's parameters to the owner's messenger as a "sendMessageToNativeJs"
 * message, ignoring the target.
 */
package garteto.ads;

import java.util.Map;

public final class NativeJsMessageListener implements ActionHandler {
    public final NativeJsOwner owner;

    public NativeJsMessageListener(NativeJsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object target, Map parameters) {
        owner.messenger.sendMessage("sendMessageToNativeJs", parameters);
    }
}
