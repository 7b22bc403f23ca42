/*
 * Creates a new RequestProvider on every get() call from the current values of six providers.
 * AdSettingsComponent builds it through create and wraps it with CachingProvider.wrap, passing the
 * parent's context, adResponseProvider, adConfigProvider, paramSource, the view supplier and the
 * parent's eventLogger in that order.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;

public final class ViewHolderFactory implements Provider {

    /**
     * The six providers are stored as given, with no null check; get() reads each once per call.
     */
    public final Provider<Context> contextProvider;
    public final Provider<AdRequestParams3> adResponseProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<ParamSource> paramProvider;
    public final Provider<View> viewProvider;
    /**
     * In AdSettingsComponent this slot receives the parent's eventLogger provider.
     */
    public final Provider<ExecutorHolder> executorHolderProvider;

    public ViewHolderFactory(
        final Provider<Context> contextProvider,
        final Provider<AdRequestParams3> adResponseProvider,
        final Provider<AdConfig> adConfigProvider,
        final Provider<ParamSource> paramProvider,
        final Provider<View> viewProvider,
        final Provider<ExecutorHolder> executorHolderProvider
    ) {
        this.contextProvider = contextProvider;
        this.adResponseProvider = adResponseProvider;
        this.adConfigProvider = adConfigProvider;
        this.paramProvider = paramProvider;
        this.viewProvider = viewProvider;
        this.executorHolderProvider = executorHolderProvider;
    }

    /**
     * Same as the constructor, with no extra checks or caching.
     */
    public static ViewHolderFactory create(
        final Provider<Context> contextProvider,
        final Provider<AdRequestParams3> adResponseProvider,
        final Provider<AdConfig> adConfigProvider,
        final Provider<ParamSource> paramProvider,
        final Provider<View> viewProvider,
        final Provider<ExecutorHolder> executorHolderProvider
    ) {
        return new ViewHolderFactory(
            contextProvider, adResponseProvider, adConfigProvider, paramProvider, viewProvider, executorHolderProvider
        );
    }

    @Override
    public final Object get() {
        // Calls get() on each provider in constructor order; a null value passes straight through
        // to RequestProvider.
        return new RequestProvider(
            contextProvider.get(),
            adResponseProvider.get(),
            adConfigProvider.get(),
            paramProvider.get(),
            viewProvider.get(),
            executorHolderProvider.get()
        );
    }
}
