/*
 * Callable that initializes the owner's helper, then returns what the helper's uploader provider
 * yields when queried with the source's app id and the given key and value.
 */
package garteto.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final AdContent owner;
    public final  ConditionalUserProperty source;
    public final  String key;
    public final  String value;

    public QueryCallable(AdContent owner, ConditionalUserProperty source, String key, String value) {
        this.owner = owner;
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        owner.helper.ensureInitialized();
        return owner.helper.getUploaderProvider().query(source.appId, key, value);
    }
}
