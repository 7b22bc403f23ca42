/*
 * Produces an AdIdInfo for an ad request. When the analytics ad id flag is on and the request's
 * formats include rewarded, interstitial, native or banner, it initializes the shared ad id client
 * with the request context and prefixes the fetched id with "a.". If the flag is off, no listed
 * format is present, the second flag read is off, or the remote call fails, the info holds a null
 * id.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.Callable;

import garteto.common.Services;

/**
 * Builds the ad id signal when one of the supported ad formats is requested.
 */
public final class AdIdCallable implements Callable {
  public AdIdCallable(AdConfig task) {
    this.task = task;
  }

  public final AdConfig task;

  @Override
  public Object call() {
    AdConfig config = task;
    String adId = null;
    // A null task raises NullPointerException before any flag is read.
    if (config == null) {
      throw null;
    }
    ConfigKey<Boolean> enabled = ConfigKeys.adIdEnabledKey;
    if (AdsComponents.INSTANCE.analytics.get(enabled).booleanValue()) {
      Set<String> adFormats = config.adFormats;
      if (adFormats.contains("rewarded")
          || adFormats.contains("interstitial")
          || adFormats.contains("native")
          || adFormats.contains("banner")) {
        AdIdClient client = Services.current.adIdClient;
        Context context = config.context;
        if (client == null) {
          throw null;
        }
        // The flag is read once more before the client is called.
        ConfigKey<Boolean> clientEnabled = ConfigKeys.adIdEnabledKey;
        if (AdsComponents.INSTANCE.analytics.get(clientEnabled).booleanValue()) {
          try {
            client.initialize(context);
            String id = String.valueOf(client.service.getId());
            // An id of "abc" gives "a.abc", and an empty id still yields the bare prefix "a.".
            adId = id.length() != 0 ? "a.".concat(id) : new String("a.");
          } catch (RemoteException | NullPointerException e) {
            // The failure is only logged, so adId stays null and a null-id AdIdInfo is returned.
            AdLog.warn("#007 Could not call remote method.", e);
          }
        }
        return new AdIdInfo(adId);
      }
    }
    return new AdIdInfo(null);
  }
}
