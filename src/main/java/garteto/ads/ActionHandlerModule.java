package garteto.ads;

/**
 * Supplies the ad loader's callbacks to the components that dispatch native ad actions.
 */
public final class ActionHandlerModule {
    public final AdLoaderCallbacks callbacks;

    public ActionHandlerModule(final AdLoaderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static AdLoaderCallbacks provide(final ActionHandlerModule module) {
        AdLoaderCallbacks callbacks = module.callbacks;
        AdLog.checkNotNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
        return callbacks;
    }
}
