package garteto.ads;

/**
 * Provides the set source of the client-settings signals. Stand-in: the tree does not show what
 * the SDK builds from the logger and the service component (SetSource declares no members), so
 * every get() gives null.
 */
public final class ClientSettingsProvider implements Provider {
    public final Provider<AuxWrapper> loggerProvider;
    public final Provider<ComponentBase> componentProvider;

    public ClientSettingsProvider(Provider<AuxWrapper> loggerProvider, Provider<ComponentBase> componentProvider) {
        this.loggerProvider = loggerProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
