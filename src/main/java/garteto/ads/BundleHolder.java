package garteto.ads;

/**
 * What building an ad's components needs: the session's configuration, the executor and the
 * signals configuration.
 */
public final class BundleHolder {
    public final SessionConfig sessionConfig;
    public final ListeningExecutorService executor;
    public final SignalsConfig signalsConfig;

    public BundleHolder(SessionConfig sessionConfig, ListeningExecutorService executor, SignalsConfig signalsConfig) {
        this.sessionConfig = sessionConfig;
        this.executor = executor;
        this.signalsConfig = signalsConfig;
    }
}
