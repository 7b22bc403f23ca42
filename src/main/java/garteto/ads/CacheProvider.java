/*
 * Supplier that, on each get, submits a CacheCallable built over this object to the executor
 * service and returns the pending future without waiting for it.
 */
package garteto.ads;

import android.content.Context;

public final class CacheProvider implements TypedSupplier<CacheResult> {
    public final Context context;
    public final JsonEventHandler factory;
    public final String key;
    public final ListeningExecutorService service;

    public CacheProvider(JsonEventHandler factory, Context context, String key, ListeningExecutorService service) {
        this.factory = factory;
        this.context = context;
        this.key = key;
        this.service = service;
    }

    @Override
    public final ListenableFuture<CacheResult> get() {
        return this.service.submit(new CacheCallable(this));
    }
}
