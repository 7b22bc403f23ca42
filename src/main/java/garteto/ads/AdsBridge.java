/*
 * Gates calls into a remotely loaded service behind the omidEnabled config flag and a static
 * readiness flag. tryInitialize loads the service through loadOmidModule and asks it whether it is
 * initialized, caching a true answer in remoteAvailable. The other methods check both flags under
 * the lock, then forward to remote and log and swallow RemoteException or NullPointerException.
 * The flags are static and shared by all instances, while remote belongs to each instance.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import javax.annotation.concurrent.GuardedBy;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class AdsBridge {
    /**
     * Guards the static flags; the forwarding methods release it before calling remote, while
     * tryInitialize calls the remote while holding it.
     */
    public static final Object lock;
    @GuardedBy(value = "lock")
    public static boolean omidInitialized;
    @GuardedBy(value = "lock")
    public static boolean remoteAvailable;
    public IAdRemoteService remote;

    static {
        lock = new Object();
    }

    /**
     * Returns true at once when remoteAvailable is already set. If no remote was loaded on this
     * instance, isInitialized throws NullPointerException, which is caught and gives false.
     */
    public final boolean tryInitialize(Context context) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue()) {
                return false;
            }
            if(AdsBridge.remoteAvailable) {
                return true;
            }
            try {
                this.loadOmidModule(context);
                AdsBridge.remoteAvailable = this.remote.isInitialized(new AdSessionHandles<>(context));
                return AdsBridge.remoteAvailable;
            }
            catch(RemoteException | NullPointerException exception) {
                AdLog.logError("#007 Could not call remote method.", exception);
                return false;
            }
        }
    }

    public final void loadOmidModule(Context context) {
        synchronized(AdsBridge.lock) {
            // Because omidInitialized is static, loading runs at most once for all instances;
            // another AdsBridge that skips the load here keeps a null remote.
            if(AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() && !AdsBridge.omidInitialized) {
                try {
                    AdsBridge.omidInitialized = true;
                    this.remote = AdLog.loadRemoteService(context, "com.google.android.gms.ads.omid.DynamiteOmid", OmidLoaderFactory::asInterface);
                }
                catch(DynamiteException dynamiteException) {
                    AdLog.logError("#007 Could not call remote method.", dynamiteException);
                }
            }
        }
    }

    /**
     * Forwards the wrapper to the remote's onDestroy call, and does nothing while the flag is off
     * or the remote is not marked available.
     */
    public final void attachObserver(ObjectWrapper objectWrapper) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() || !AdsBridge.remoteAvailable) {
                return;
            }
        }
        try {
            this.remote.onDestroy(objectWrapper);
        }
        catch(RemoteException | NullPointerException exception) {
            AdLog.logError("#007 Could not call remote method.", exception);
        }
    }

    /**
     * Returns null when the flag is off, the remote is not available or the call fails, so callers
     * must handle null; the WebView is wrapped in AdSessionHandles before it goes to the remote.
     */
    public final ObjectWrapper getQuerySignals(String s, WebView webView, String s1, String s2, String s3, String s4) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() || !AdsBridge.remoteAvailable) {
                return null;
            }
        }
        try {
            return this.remote.createAdView(s, new AdSessionHandles<>(webView), s1, s2, s3, s4);
        }
        catch(RemoteException | NullPointerException remoteException) {
            AdLog.logError("#007 Could not call remote method.", remoteException);
            return null;
        }
    }

    public final void registerAdView(ObjectWrapper objectWrapper, View view) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() || !AdsBridge.remoteAvailable) {
                return;
            }
        }
        try {
            this.remote.registerView(objectWrapper, new AdSessionHandles<>(view));
        }
        catch(RemoteException | NullPointerException exception) {
            AdLog.logError("#007 Could not call remote method.", exception);
        }
    }

    public final void notifyDisplayed(ObjectWrapper objectWrapper) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() || !AdsBridge.remoteAvailable) {
                return;
            }
        }
        try {
            this.remote.onAdDisplayed(objectWrapper);
        }
        catch(RemoteException | NullPointerException exception) {
            AdLog.logError("#007 Could not call remote method.", exception);
        }
    }

    public final void attachTrackedView(ObjectWrapper objectWrapper, View view) {
        synchronized(AdsBridge.lock) {
            if(!AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.omidEnabled).booleanValue() || !AdsBridge.remoteAvailable) {
                return;
            }
        }
        try {
            this.remote.addTrackedView(objectWrapper, new AdSessionHandles<>(view));
        }
        catch(RemoteException | NullPointerException exception) {
            AdLog.logError("#007 Could not call remote method.", exception);
        }
    }
}
