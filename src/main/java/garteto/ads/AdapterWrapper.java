/*
 * Wraps a service callback for the mediation event and state listener interfaces; it declares no
 * methods, so its type parameters only tag the wrapper.
 */
package garteto.ads;

import garteto.mediation.AdNetworkExtras;
import garteto.mediation.AdServerParameters;
import garteto.mediation.AdapterEventListener;
import garteto.mediation.AdapterStateListener;

public final class AdapterWrapper<NETWORK_EXTRAS extends AdNetworkExtras, SERVER_PARAMETERS extends AdServerParameters> implements AdapterEventListener, AdapterStateListener {
  public final ServiceCallback adapter;
  
  public AdapterWrapper(ServiceCallback adapter) {
    this.adapter = adapter;
  }
}
