package garteto.ads;

/**
 * Gives the EventSink that AdRequestSender hands its report pings to. Stand-in: the pings go to the
 * ad server's report endpoint, which the app does not reach (ad servers are not rebuilt), so the sink
 * logs the URL and sends nothing. The version string it is built from is kept.
 */
public final class EventSinkFactory implements Provider {
    public final Provider<String> versionProvider;

    public EventSinkFactory(Provider<String> versionProvider) {
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object get() {
        return new EventSink() {
            @Override
            public void handle(String url) {
                AdLog.debug(url);
            }
        };
    }
}
