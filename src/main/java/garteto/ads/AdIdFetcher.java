/*
 * Fetches the advertising ID info on whatever thread runs this task and hands the outcome to the
 * wrapped settable future, either as its value or as the failure.
 */
package garteto.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import garteto.common.ConnectionException;
import garteto.common.ResolutionException;

public final class AdIdFetcher implements Runnable {
    public final SettableFutureWrapper callback;
    public final Context context;

    public AdIdFetcher(Context context2, SettableFutureWrapper callback) {
        this.context = context2;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.callback.set(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | ConnectionException | ResolutionException e) {
            // Only the four listed exception types complete the future exceptionally, before the
            // warning is logged; any other exception escapes run and leaves the callback unset.
            this.callback.setException(e);
            AdLog.warn("Exception while getting advertising Id info", e);
        }
    }
}
