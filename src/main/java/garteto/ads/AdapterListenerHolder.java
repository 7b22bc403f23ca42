/*
 * Immutable bundle pairing an ad adapter with its listener and a name, all fixed at construction.
 */
package garteto.ads;

public final class AdapterListenerHolder<AdapterT, ListenerT extends ListenerBase> {
  public final AdapterT adapter;
  public final ListenerT listener;
  public final String name;

  public AdapterListenerHolder(AdapterT ad, ListenerT listener, String name) {
    this.adapter = ad;
    this.listener = listener;
    this.name = name;
  }
}
