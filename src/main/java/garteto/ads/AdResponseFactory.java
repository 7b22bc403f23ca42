/*
 * Adapter factory that loads a ViewWrapper by name through the injected Module and pairs it with a
 * new ResponseSink and the same name.
 */
package garteto.ads;

import org.json.JSONObject;

public final class AdResponseFactory implements AdapterFactory<ViewWrapper, ResponseSink> {
    public final Module parser;

    public AdResponseFactory(Module loaderFactory) {
        this.parser = loaderFactory;
    }

    @Override
    public final AdapterListenerHolder<ViewWrapper, ResponseSink> createAdapter(String name, JSONObject params) throws AdException3 {
        // An AdException3 from load propagates to the caller, and no holder is built in that case.
        ViewWrapper adapter = this.parser.load(name, params);
        return new AdapterListenerHolder<>(adapter, new ResponseSink(), name);
    }
}
