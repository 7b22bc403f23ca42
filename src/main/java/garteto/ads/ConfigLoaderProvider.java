package garteto.ads;

/**
 * Builds a new AsyncResultProvider on each get(); contextProvider supplies the executor and
 * configProvider the controller.
 */
public final class ConfigLoaderProvider implements Provider4 {
    public final Provider<BackgroundExecutor> contextProvider;
    public final Provider<BrowserController> configProvider;

    public ConfigLoaderProvider(Provider<BackgroundExecutor> contextProvider, Provider<BrowserController> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        BackgroundExecutor executor = this.contextProvider.get();
        BrowserController controller = this.configProvider.get();
        return new AsyncResultProvider(executor, controller);
    }
}
