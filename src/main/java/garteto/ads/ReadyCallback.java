package garteto.ads;

/**
 * Checks the engine of a ready loader: once it has been destroyed, the loader waits for a new one.
 */
public final class ReadyCallback implements ValueCallback3<JsEngine> {
    public final InstreamAdLoader owner;

    public ReadyCallback(InstreamAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onValue(JsEngine engine) {
        if (engine.isDestroyed()) {
            // 1 is the state of a loader that waits for its engine.
            this.owner.state = 1;
        }
    }
}
