package garteto.ads;

import org.json.JSONObject;

/**
 * Loads a mediation adapter by its class name and wraps it for the ad's view.
 */
public interface Module {
    ViewWrapper load(String className, JSONObject params) throws AdException3;
}
