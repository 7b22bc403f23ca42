/*
 * Creates an adapter-and-listener holder from a class name and a network config.
 */
package garteto.ads;

import org.json.JSONObject;

public interface AdapterFactory<AdapterT, ListenerT extends ListenerBase> {
    AdapterListenerHolder<AdapterT, ListenerT> createAdapter(String clazz, JSONObject adNetworkConfig) throws AdException3;
}
