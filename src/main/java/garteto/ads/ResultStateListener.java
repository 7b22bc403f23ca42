package garteto.ads;

public final class ResultStateListener implements ValueCallback3 {
    public final InstreamAdLoader loader;

    public ResultStateListener(InstreamAdLoader instreamAdLoader) {
        this.loader = instreamAdLoader;
    }

    @Override
    public final void onValue(Object obj) {
        InstreamAdLoader loader = this.loader;
        JsEngine jsEngine = (JsEngine) obj;
        if (loader == null) {
            throw null;
        }
        // Only a destroyed engine sets state to 1. Otherwise state is left unchanged.
        if (jsEngine.isDestroyed()) {
            loader.state = 1;
        }
    }
}
