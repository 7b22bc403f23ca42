package garteto.ads;

/**
 * Holds the registry that matches script replies to the calls waiting for them.
 */
public final class ScriptHost {
    public final JsCallbackRegistry bridge;

    public ScriptHost(JsCallbackRegistry bridge) {
        this.bridge = bridge;
    }
}
