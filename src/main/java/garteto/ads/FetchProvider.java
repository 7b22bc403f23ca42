package garteto.ads;

public final class FetchProvider implements SignalsTaskProvider<BundleWriter>{

    public final TaskExecutor client;
    public final AdLoadContext config;

    public FetchProvider(TaskExecutor client, AdLoadContext config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public final PendingResult<BundleWriter> fetch() {
        // Each fetch submits a new FetchTask; nothing is cached between calls.
        return client.submit2(new FetchTask(this));
    }
}
