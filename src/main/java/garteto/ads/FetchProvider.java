/*
 * Supplies a future for a bundle writer: each get submits a new fetch task, built around this
 * provider, to the listening executor.
 */
package garteto.ads;

public final class FetchProvider implements TypedSupplier<BundleWriter>{

    public final ListeningExecutorService client;
    public final AdLoadCallback config;

    public FetchProvider(ListeningExecutorService client, AdLoadCallback config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public final ListenableFuture<BundleWriter> get() {
        return client.submit2(new FetchTask(this));
    }
}
