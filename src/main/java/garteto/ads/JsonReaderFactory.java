/*
 * Async step that turns a JSON signals object into AdRequestParams3. It serializes the object to
 * text and parses that with ParsedResponse. It pairs the result with a ConfigHolder wrapping the
 * dependencies' config.
 */
package garteto.ads;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonReaderFactory implements AsyncFunction {
    public final AdInitDependencies dependencies;

    public JsonReaderFactory(AdInitDependencies owner) {
        this.dependencies = owner;
    }

    @Override
    public final ListenableFuture apply(Object object) throws JsonException {
        AdInitDependencies dependencies = this.dependencies;
        JSONObject jsonSignals = (JSONObject) object;
        AdLoadCallback config = dependencies.config;
        ConfigHolder configHolder = new ConfigHolder(config);
        String json = jsonSignals.toString();
        ParsedResponse response = ParsedResponse.parse(new StringReader(json));
        // No work is deferred: the returned future is already complete when apply returns.
        return AdLog.immediateFuture(new AdRequestParams3(configHolder, response));
    }
}
