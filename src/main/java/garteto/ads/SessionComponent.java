package garteto.ads;

/**
 * The component NativeAdLoader builds for one native ad load, from the app component, the ad's
 * event holder, its listeners and options, and its modules. Stand-in: the SDK's component graph
 * behind it is not shown in this tree, so its producer answers no fill.
 */
public final class SessionComponent implements SessionConfig {
    public final AppComponent2 parent;
    public final RequestHolder requestHolder;
    public final ListenerRegistry listeners;
    public final AdLoader4 options;
    public final Tracker tracker = new Tracker();

    /**
     * The modules carry no state; the last four are passed as null by the only caller.
     */
    public SessionComponent(final AppComponent2 parent, final RequestHolder requestHolder, final AdConstants constants, final EmptyHolder6 holder, final ExecutionModule execution, final EnabledSetUtil setUtil, final ListenerRegistry listeners, final AdLoader4 options, final EmptyTag tag, final Object module1, final Object module2, final Object module3, final Object module4) {
        this.parent = parent;
        this.requestHolder = requestHolder;
        this.listeners = listeners;
        this.options = options;
    }

    @Override
    public final LoadTracker getLoadTracker() {
        return this.tracker;
    }

    @Override
    public final Producer<AdLoadResult> getAdLoaderProducer() {
        return () -> AdLog.failedFuture(new LoadException2("No fill.", 3));
    }

    /**
     * Stand-in: the native ad component the SDK builds here is not shown in this tree, and
     * NativeAdLoader, the only maker of this component, never calls it.
     */
    @Override
    public final AbstractAdSettings createAd(final AdRequestWrapper wrapper, final ConfigHolder3 holder, final SettingsHolder settings) {
        throw new UnsupportedOperationException();
    }

    /**
     * Keeps the type the load is counted under.
     */
    public static final class Tracker implements LoadTracker {
        public int type;

        @Override
        public final void setType(final int type) {
            this.type = type;
        }
    }
}
