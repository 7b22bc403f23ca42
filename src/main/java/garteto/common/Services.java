package garteto.common;

import garteto.ads.AdIdClient;

/**
 * The Play services clients shared across the SDK; AdIdCallable reads the ad id client from the
 * current set.
 */
public final class Services {
    public static final Services current = new Services();

    public final AdIdClient adIdClient = new AdIdClient();
}
