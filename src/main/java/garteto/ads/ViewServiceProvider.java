package garteto.ads;

import android.content.Context;

/**
 * Builds a new ViewServiceData on each get() from the provided context and load request; the view
 * context is not kept.
 */
public final class ViewServiceProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdLoadCallback> adLoadCallbackProvider;

    public ViewServiceProvider(final ViewContext viewContext, final Provider<Context> contextProvider, final Provider<AdLoadCallback> adLoadCallbackProvider) {
        this.contextProvider = contextProvider;
        this.adLoadCallbackProvider = adLoadCallbackProvider;
    }

    @Override
    public final Object get() {
        return new ViewServiceData(this.contextProvider.get(), this.adLoadCallbackProvider.get());
    }
}
