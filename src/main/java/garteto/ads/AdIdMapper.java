package garteto.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Turns the advertising id info into the ad id signals of a request.
 */
public final class AdIdMapper implements Converter<AdvertisingIdClient.Info, AdIdSignals> {
    public static final AdIdMapper INSTANCE = new AdIdMapper();

    @Override
    public final AdIdSignals convert(AdvertisingIdClient.Info info) {
        return new Signals(info);
    }

    /** The ad id signals: the advertising id info they were read from. */
    public static final class Signals implements AdIdSignals {
        public final AdvertisingIdClient.Info info;

        public Signals(AdvertisingIdClient.Info info) {
            this.info = info;
        }
    }
}
