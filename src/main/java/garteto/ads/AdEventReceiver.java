package garteto.ads;

import java.util.Map;

/**
 * Receives a named event with its parameters.
 */
public interface AdEventReceiver {
    void onEvent(String type, Map params);
}
