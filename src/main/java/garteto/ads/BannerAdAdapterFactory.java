/*
 * Injection factory for BannerAdAdapter that holds ten providers. Each get() pulls one value from
 * nine of them and hands them to createService, which calls the BannerAdAdapter constructor. The
 * ResponseSource provider is not called during get(); it is wrapped by CachingProvider.lazy, so
 * the adapter receives a Provider3 handle instead of a resolved ResponseSource value.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class BannerAdAdapterFactory implements Provider {
    public final Provider<ModuleDependencies> contentSupplier;
    public final Provider<Context> contextSupplier;
    public final Provider<ResponseCache> configSupplier;
    public final Provider<View> viewSupplier;
    public final Provider<AdWebView> eventSupplier;
    public final Provider<VideoControllerHolder> sessionSupplier;
    public final Provider<AdLoaderCallbacks> clockSupplier;
    public final Provider<ListenerBroadcaster> listenerSupplier;
    public final Provider<ResponseSource> adapterSupplier;
    public final Provider<Executor> executorSupplier;

    /**
     * The providers are only stored here, never called, so every dependency is resolved at get()
     * time. When reordering, match fields to createService parameters by their declared types
     * rather than their names; for example, clockSupplier carries the AdLoaderCallbacks.
     */
    public BannerAdAdapterFactory(Provider<ModuleDependencies> provider, Provider<Context> provider2, Provider<ResponseCache> provider3, Provider<View> provider4, Provider<AdWebView> provider5, Provider<VideoControllerHolder> provider6, Provider<AdLoaderCallbacks> provider7, Provider<ListenerBroadcaster> provider8, Provider<ResponseSource> provider9, Provider<Executor> provider10) {
        this.contentSupplier = provider;
        this.contextSupplier = provider2;
        this.configSupplier = provider3;
        this.viewSupplier = provider4;
        this.eventSupplier = provider5;
        this.sessionSupplier = provider6;
        this.clockSupplier = provider7;
        this.listenerSupplier = provider8;
        this.adapterSupplier = provider9;
        this.executorSupplier = provider10;
    }

    /**
     * Takes values that are already resolved plus the lazy ResponseSource handle, performs no
     * provider lookups itself, and returns a new BannerAdAdapter on every call.
     */
    public static BannerAdAdapter createService(ModuleDependencies moduleDependencies, Context context, ResponseCache responseCache, View view, AdWebView adWebView, VideoControllerHolder videoControllerHolder, AdLoaderCallbacks settings2, ListenerBroadcaster listenerBroadcaster, Provider3<ResponseSource> provider3, Executor executor) {
        return new BannerAdAdapter(moduleDependencies, context, responseCache, view, adWebView, videoControllerHolder, settings2, listenerBroadcaster, provider3, executor);
    }

    @Override
    public final Object get() {
        // Arguments are passed positionally in the same order as createService's parameters;
        // swapping two providers of the same type would not be caught by the compiler.
        return createService(this.contentSupplier.get(), this.contextSupplier.get(), this.configSupplier.get(), this.viewSupplier.get(), this.eventSupplier.get(), this.sessionSupplier.get(), this.clockSupplier.get(), this.listenerSupplier.get(), CachingProvider.lazy(this.adapterSupplier), this.executorSupplier.get());
    }
}
