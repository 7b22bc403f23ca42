package garteto.ads;

/**
 * Provides the response cache of the view context the component was built for.
 */
public final class SessionHolder implements Provider {
    public final ViewContext viewContext;

    public SessionHolder(final ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    @Override
    public final Object get() {
        ResponseCache responseCache = this.viewContext.responseCache;
        AdLog.checkNotNull(responseCache, "Cannot return null from a non-@Nullable @Provides method");
        return responseCache;
    }
}
