/*
 * A stand-in for Play services' AdvertisingIdClient, which asks the Play services app for the
 * advertising ID. Without that app (as here) start() fails the way the real client does, and no
 * ID is read.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import garteto.common.ConnectionException;
import garteto.common.ResolutionException;

public class AdvertisingIdClient {
    /** Status code for Play services missing from the device. */
    private static final int SERVICE_MISSING = 1;

    public final Context context;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    /**
     * Connects to the advertising ID service of Play services, which cannot be bound here.
     */
    public void start() throws IOException, ConnectionException, ResolutionException {
        try {
            this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ConnectionException(SERVICE_MISSING);
        }
        throw new IOException("Connection failure");
    }

    /**
     * Reads the ID from the connected service; start() never connects here.
     */
    public Info getInfo() throws IOException {
        throw new IOException("AdvertisingIdClient is not connected.");
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException, ConnectionException, ResolutionException {
        AdvertisingIdClient client = new AdvertisingIdClient(context);
        client.start();
        return client.getInfo();
    }

    /** The advertising ID and whether the user limits ad tracking. */
    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return this.id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return this.limitAdTracking;
        }
    }
}
