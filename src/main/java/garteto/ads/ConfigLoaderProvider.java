/*
 * Each get fetches a ListeningExecutorService and a BrowserController from the two providers and
 * pairs them in a new AsyncResultProvider. Despite their names, contextProvider supplies the
 * executor and configProvider the controller.
 */
package garteto.ads;

public final class ConfigLoaderProvider implements Provider {
    public final Provider<ListeningExecutorService> contextProvider;
    public final Provider<BrowserController> configProvider;

    public ConfigLoaderProvider(Provider<ListeningExecutorService> contextProvider, Provider<BrowserController> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutorService executor = this.contextProvider.get();
        BrowserController controller = this.configProvider.get();
        return new AsyncResultProvider(executor, controller);
    }
}
