package garteto.ads;

/**
 * The signals of an ad request: its name and version, the collected signals, the request's state
 * and the loader that asked for them.
 */
public final class SignalBundle {
    public final String name;
    public final String version;
    public final SignalsContainer signals;
    public final RequestStateHolder stateHolder;
    public final AdLoader loader;

    public SignalBundle(String name, String version, SignalsContainer signals, RequestStateHolder stateHolder, AdLoader loader) {
        this.name = name;
        this.version = version;
        this.signals = signals;
        this.stateHolder = stateHolder;
        this.loader = loader;
    }
}
