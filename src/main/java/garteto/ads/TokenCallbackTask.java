/*
 * When run, completes the given future with the token from the analytics config, or fails it when
 * there is no token.
 */
package garteto.ads;

import android.text.TextUtils;
import garteto.core.ServiceLocator;

public final class TokenCallbackTask implements Runnable {

    public final SettableFutureWrapper callback;

    public TokenCallbackTask(AdLoadTracker tracker, SettableFutureWrapper callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettableFutureWrapper settableFutureWrapper = this.callback;
        String dataStore = ServiceLocator.instance.analytics.getConfig().getToken();
        // TextUtils.isEmpty is true for both a null token and an empty one; either case fails the
        // future with a plain Exception.
        if (TextUtils.isEmpty(dataStore)) {
            settableFutureWrapper.setException(new Exception());
        } else {
            settableFutureWrapper.set(dataStore);
        }
    }
}
