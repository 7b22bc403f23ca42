/*
 * Creates and starts an AdvertisingIdClient on the shared AdRequestParams2, but only when none is
 * stored yet and useAdvertisingId is set. A connection, IO or resolution failure resets the field
 * to null, so a later run finds it empty and tries again.
 */
package garteto.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

import garteto.common.ConnectionException;
import garteto.common.ResolutionException;

public final class AdIdFetchTask2 implements Runnable {

    public final AdRequestParams2 holder;

    public AdIdFetchTask2(AdRequestParams2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        AdRequestParams2 adRequestParams2 = holder;
        // throw null raises a NullPointerException when the task was built without a holder.
        if (adRequestParams2 == null) throw null;
        else {
            try {
                boolean isAdvertisingId = (adRequestParams2.advertisingIdClient == null && adRequestParams2.useAdvertisingId);

                if (isAdvertisingId) {
                    AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(adRequestParams2.context);
                    advertisingIdClient.start();
                    adRequestParams2.advertisingIdClient = advertisingIdClient;
                }
            } catch (ConnectionException | IOException | ResolutionException e) {
                adRequestParams2.advertisingIdClient = null;
            }

        }
    }
}
