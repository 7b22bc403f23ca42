package garteto.ads;

import org.json.JSONObject;

public interface AdapterFactory<AdapterT, ListenerT extends AdListener> {
    AdapterListenerHolder<AdapterT, ListenerT> createAdapter(String clazz, JSONObject adNetworkConfig) throws AdapterException;
}
