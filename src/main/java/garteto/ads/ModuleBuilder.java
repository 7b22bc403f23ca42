package garteto.ads;

/**
 * Builder of the component that loads one ad for ModuleResultFactory, from the parent component,
 * its modules, the media listener and the loader options. Stand-in: the SDK's component graph
 * behind it is not shown in this tree, so the built component answers no fill.
 */
public final class ModuleBuilder {
    public final ParentComponent parent;
    public final MediaListener mediaListener;
    public final AdLoader4 options;

    /**
     * The modules carry no state; the last four are passed as null by the only caller.
     */
    public ModuleBuilder(final ParentComponent parent, final EventsModule eventsModule, final RequestModule requestModule, final ListenersModule listenersModule, final TasksModule tasksModule, final MediaListener mediaListener, final AdLoader4 options, final EmptyTag tag, final Object module1, final Object module2, final Object module3, final Object module4) {
        this.parent = parent;
        this.mediaListener = mediaListener;
        this.options = options;
    }

    public final Component builder() {
        return new Component();
    }

    /**
     * The built component.
     */
    public static final class Component {
        public final ListenableFuture<ModuleResult> create() {
            return AdLog.failedFuture(new LoadException2("No fill.", 3));
        }
    }
}
