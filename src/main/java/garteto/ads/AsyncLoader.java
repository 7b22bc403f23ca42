/*
 * Supplies a future ComputeResult by submitting a new ComputeCallable, built around this loader,
 * to the stored executor service on every get() call.
 */
package garteto.ads;

import android.content.Context;

public final class AsyncLoader implements TypedSupplier<ComputeResult> {
    public ConfigJsonSource configSource;
    public ListeningExecutorService client;
    public Context context;

    public AsyncLoader(ConfigJsonSource configSource, ListeningExecutorService client, Context context) {
        this.configSource = configSource;
        this.client = client;
        this.context = context;
    }

    @Override
    public final ListenableFuture<ComputeResult> get() {
        return this.client.submit2(new ComputeCallable(this));
    }
}
