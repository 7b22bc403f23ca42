package garteto.ads;

/**
 * Gives the ConfigLoader the ad factories are made with. Stand-in: ConfigLoader has no member and
 * nothing in this tree shows the loader, so get() gives an empty one.
 */
public final class ConnectivityProvider implements Provider {
    public ConnectivityProvider(ConfigHolder2 module) {
    }

    @Override
    public final Object get() {
        return new ConfigLoader() {
        };
    }
}
