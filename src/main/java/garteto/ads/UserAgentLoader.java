/*
 * Reads the WebView user agent and stores it on the owning settings object under that object's
 * lock, then wakes every thread waiting on the lock.
 */
package garteto.ads;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgentLoader implements Runnable {
    public final Context context;
    public final AdsSettings owner;

    public UserAgentLoader(AdsSettings adsSettings, Context context2) {
        this.owner = adsSettings;
        this.context = context2;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            String userAgent;
            try {
                userAgent = new WebView(this.context).getSettings().getUserAgentString();
            } catch (Throwable th) {
                userAgent = AdsSettings.getDefaultUserAgent();
            }
            this.owner.userAgent = userAgent;
            // notifyAll runs while the lock is still held and after the field is set, so any
            // waiter that wakes sees the new user agent.
            this.owner.lock.notifyAll();
        }
    }
}
