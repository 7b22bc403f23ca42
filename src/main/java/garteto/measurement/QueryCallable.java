package garteto.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final AdContent owner;
    public final  RequestToken source;
    public final  String key;
    public final  String value;

    public QueryCallable(AdContent owner, RequestToken source, String key, String value) {
        this.owner = owner;
        this.source = source;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        // The service must be ready before its store is queried.
        owner.service.ensureReady();
        // The query is scoped to the source token's appId.
        return owner.service.getStore().query(source.appId, key, value);
    }
}
