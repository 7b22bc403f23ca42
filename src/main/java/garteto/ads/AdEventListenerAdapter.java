/*
 * Empty event listener adapter whose constructor discards the given service listener.
 */
package garteto.ads;

import garteto.events.AdEventListener;

public final class AdEventListenerAdapter implements AdEventListener {
  public AdEventListenerAdapter(ServiceListener listener) {}
}
