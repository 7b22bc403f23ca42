/*
 * Ties an ad bridge to a host: it captures the host's context, a user agent built from the host
 * config's version string, and a weak reference to the host so the bridge never keeps it
 * reachable. Commands enter through shouldHandle and go to the subclass's handleCommand, and the
 * lifecycle and state hooks default to no-ops. Events are posted to the main handler as runnables,
 * and dispatchToOwner forwards to the host only while it is still reachable.
 */
package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;

@ParametersAreNonnullByDefault
public abstract class AdBridgeBase {
    public Context context;
    public String userAgent;
    public WeakReference<ShareActivityHost> ownerRef;

    public AdBridgeBase(ShareActivityHost owner) {
        this.context = owner.getContext();
        this.userAgent = ServiceLocator.instance.navigation.getUserAgent(owner.getConfig().versionString);
        this.ownerRef = new WeakReference(owner);
    }

    /**
     * The components array is ignored, so only the command string reaches handleCommand.
     */
    public boolean shouldHandle(String command, String[] components) {
        return handleCommand(command);
    }

    public abstract boolean handleCommand(String str);

    public abstract void onResume();

    public void onProgress(int progress) {
    }

    public void onRelease() {
    }

    public void onStatusChanged(int status) {
    }

    public void onOrientationChanged(int status) {
    }

    public void onLayoutChanged(int layout) {
    }

    public void onBufferingChanged(int value) {
    }

    public void onPlaybackChanged(int value) {
    }

    public String resolveResource(String id) {
        MainHandler helper = AdsComponents.INSTANCE.helper;
        return MainHandler.resolve(id);
    }

    public final void postStringEvent(String event, String description, int code) {
        MainHandler.handler.post(new PrecacheNotifier(this, event, description, code));
    }

    public final void postEvent(String event, String arg0, String arg1, String arg2) {
        MainHandler.handler.post(new DispatchEvent(this, event, arg0, arg1, arg2));
    }

    /**
     * Returns without effect once the weak reference is cleared, so events that arrive after the
     * host is collected are dropped.
     */
    public static void dispatchToOwner(AdBridgeBase bridge, String type, Map params) {
        AdEventReceiver owner = bridge.ownerRef.get();
        if (owner != null) {
            owner.onEvent(type, params);
        }
    }
}
