/*
 * Provider that builds a new ViewTracker on each get call from nine dependencies, which it pulls
 * from injected providers at that moment. Each get asks every provider again, so whether
 * dependencies are shared between trackers depends on the providers passed in. The factory keeps
 * no state besides the providers.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdFactory implements Provider {
    /**
     * Each provider feeds one ViewTracker constructor argument; several field names differ from
     * the supplied types, so rely on the generic type.
     */
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<AdLoadCallback> adLoaderProvider;
    public final Provider<VisibilityChecker> adManagerProvider;
    public final Provider<NativeJsOwner> adSettingsProvider;
    public final Provider<Executor> backgroundExecutorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<NativeAdAssets2> nativeAdProvider;
    public final Provider<ListenerHolder> viewBinderProvider;

    /**
     * Both Executor providers have the same type, so swapping provider7 and provider8 still
     * compiles but exchanges the main and background executors.
     */
    public NativeAdFactory(Provider<Context> provider, Provider<AdConfig> provider2, Provider<AdLoadCallback> provider3, Provider<VisibilityChecker> provider4, Provider<NativeAdAssets2> provider5, Provider<NativeJsOwner> provider6, Provider<Executor> provider7, Provider<Executor> provider8, Provider<ListenerHolder> provider9) {
        this.contextProvider = provider;
        this.adConfigProvider = provider2;
        this.adLoaderProvider = provider3;
        this.adManagerProvider = provider4;
        this.nativeAdProvider = provider5;
        this.adSettingsProvider = provider6;
        this.executorProvider = provider7;
        this.backgroundExecutorProvider = provider8;
        this.viewBinderProvider = provider9;
    }

    /**
     * Static factory with exactly the constructor's argument order.
     */
    public static NativeAdFactory create(Provider<Context> provider, Provider<AdConfig> provider2, Provider<AdLoadCallback> provider3, Provider<VisibilityChecker> provider4, Provider<NativeAdAssets2> provider5, Provider<NativeJsOwner> provider6, Provider<Executor> provider7, Provider<Executor> provider8, Provider<ListenerHolder> provider9) {
        return new NativeAdFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        AdConfig adConfig = this.adConfigProvider.get();
        AdLoadCallback adLoadCallback = this.adLoaderProvider.get();
        VisibilityChecker visibilityChecker = this.adManagerProvider.get();
        NativeAdAssets2 nativeAdAssets2 = this.nativeAdProvider.get();
        NativeJsOwner nativeJsOwner = this.adSettingsProvider.get();
        Executor executor = this.executorProvider.get();
        Executor executor2 = this.backgroundExecutorProvider.get();
        ListenerHolder listenerHolder = this.viewBinderProvider.get();
        // The argument order must match the ViewTracker constructor, with the main executor before
        // the background one.
        ViewTracker viewTracker = new ViewTracker(context, adConfig, adLoadCallback, visibilityChecker, nativeAdAssets2, nativeJsOwner, executor, executor2, listenerHolder);
        return viewTracker;
    }
}
