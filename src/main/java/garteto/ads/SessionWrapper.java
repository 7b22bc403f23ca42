package garteto.ads;

/**
 * Provides the video controller holder of the view context the component was built for.
 */
public final class SessionWrapper implements Provider {
    public final ViewContext viewContext;

    public SessionWrapper(ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    @Override
    public final Object get() {
        VideoControllerHolder holder = this.viewContext.videoControllerHolder;
        AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
