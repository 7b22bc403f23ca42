package garteto.ads;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a concurrent copy of the parameters of an {@link AdRequestSender}.
 */
public final class ConcurrentParamMap {
    public ConcurrentHashMap<String, String> values;

    public ConcurrentParamMap(AdRequestSender owner) {
        if (owner == null) {
            throw null;
        }

        this.values = new ConcurrentHashMap<String, String>(owner.params);
    }
}
