package garteto.ads;

/**
 * Takes the JS engines that nobody references any more and destroys them.
 */
public final class SessionEngineFactory implements ValueHandler<JsEngine> {
    @Override
    public final void add(final JsEngine value) {
        value.destroy();
    }
}
