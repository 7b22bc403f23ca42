package garteto.ads;

/**
 * Builder of the component that loads one native ad for ProviderFactory3, from the app component,
 * the ad's event holder, media listener and options, and its modules. Stand-in: the SDK's
 * component graph behind it is not shown in this tree, so the built component answers no fill.
 */
public final class AdViewModelBuilder {
    public final ComponentBase parent;
    public final RequestHolder requestHolder;
    public final MediaListener mediaListener;
    public final AdLoader4 options;

    /**
     * The modules carry no state; the last four are passed as null by the only caller.
     */
    public AdViewModelBuilder(final ComponentBase parent, final RequestHolder requestHolder, final AdConstants constants, final EmptyHolder6 holder, final DefaultSettings settings, final EnabledSetUtil setUtil, final MediaListener mediaListener, final AdLoader4 options, final EmptyTag tag, final Object module1, final Object module2, final Object module3, final Object module4) {
        this.parent = parent;
        this.requestHolder = requestHolder;
        this.mediaListener = mediaListener;
        this.options = options;
    }

    public final Component build() {
        return new Component();
    }

    /**
     * The built component.
     */
    public static final class Component {
        public final ListenableFuture<AdResult> create() {
            return AdLog.failedFuture(new LoadException2("No fill.", 3));
        }
    }
}
