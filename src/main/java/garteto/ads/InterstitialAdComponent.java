package garteto.ads;

/**
 * The component SessionTaskFactory builds to load one interstitial ad, from the app component,
 * the media listener, the ad's options and connector, and its modules. Stand-in: the SDK's
 * component graph that loads the ad from these parts is not shown in this tree, so its loader
 * answers no fill.
 */
public final class InterstitialAdComponent {
    public final AppComponent2 parent;
    public final MediaListener mediaListener;
    public final AdLoader4 options;
    public final Connector connector;

    /**
     * The modules carry no state; the last four are passed as null by the only caller.
     */
    public InterstitialAdComponent(final AppComponent2 parent, final ListenerModule listenerModule, final ReportingModule reportingModule, final NetworkModule networkModule, final RenderingModule renderingModule, final MediaListener mediaListener, final AdLoader4 options, final TrackingModule trackingModule, final Connector connector, final Object module1, final Object module2, final Object module3, final Object module4) {
        this.parent = parent;
        this.mediaListener = mediaListener;
        this.options = options;
        this.connector = connector;
    }

    public final Loader createAdLoader() {
        return new Loader();
    }

    /**
     * Loads the interstitial ad of the component.
     */
    public static final class Loader {
        public final ListenableFuture<InterstitialAd> loadAd() {
            return AdLog.failedFuture(new LoadException2("No fill.", 3));
        }
    }
}
