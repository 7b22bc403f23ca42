/*
 * Dependency-injection factory that builds an AdSessionController from eighteen providers. The
 * constructor and the static create method only store the providers; every get call resolves them
 * again and returns a new controller, and this class caches no result. Thirteen providers are
 * resolved inside get. Five are handed over unresolved, wrapped by CachingProvider.lazy: the
 * config bundle, remote delegate, ad manager stub, remote helper and OMID session. Creating those
 * five is therefore deferred until the controller asks for them.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RuntimeModule implements Provider
{
    /**
     * These fields hold providers rather than values, so each get call asks every provider again.
     */
    public final Provider<ModuleDependencies> dependencies;
    public final Provider<Executor> executor;
    public final Provider<NativeAdAssets2> assets;
    public final Provider<NativeAdViewHandler> viewHandler;
    public final Provider<ViewTracker> viewTracker;
    public final Provider<VisibilityChecker> visibilityChecker;
    public final Provider<AdLoaderCallbacks> settings;
    public final Provider<ConfigBundle> configBundle;
    public final Provider<RemoteDelegate> remoteDelegate;
    public final Provider<AdManagerStub> adManagerStub;
    public final Provider<RemoteHelper> helper;
    public final Provider<OmidSession> omidSession;
    public final Provider<AdExposureTracker> exposureTracker;
    public final Provider<ExecutorHolder> executorHolder;
    public final Provider<VersionInfo> versionInfo;
    public final Provider<Context> context;
    public final Provider<ListenerHolder> listenerHolder;
    public final Provider<RemoteCallbackHolder> callbackHolder;

    /**
     * The parameter order matches the field order and the argument order in create.
     */
    public RuntimeModule(final Provider<ModuleDependencies> dependencies, final Provider<Executor> executor,
                         final Provider<NativeAdAssets2> assets, final Provider<NativeAdViewHandler> viewHandler, final Provider<ViewTracker> viewTracker, final Provider<VisibilityChecker> visibilityChecker,
                         final Provider<AdLoaderCallbacks> settings, final Provider<ConfigBundle> configBundle, final Provider<RemoteDelegate> remoteDelegate, final Provider<AdManagerStub> adManagerStub,
                         final Provider<RemoteHelper> helper, final Provider<OmidSession> omidSession, final Provider<AdExposureTracker> exposureTracker, final Provider<ExecutorHolder> executorHolder,
                         final Provider<VersionInfo> versionInfo, final Provider<Context> context, final Provider<ListenerHolder> listenerHolder, final Provider<RemoteCallbackHolder> callbackHolder)
    {
        this.dependencies = dependencies;
        this.executor = executor;
        this.assets = assets;
        this.viewHandler = viewHandler;
        this.viewTracker = viewTracker;
        this.visibilityChecker = visibilityChecker;
        this.settings = settings;
        this.configBundle = configBundle;
        this.remoteDelegate = remoteDelegate;
        this.adManagerStub = adManagerStub;
        this.helper = helper;
        this.omidSession = omidSession;
        this.exposureTracker = exposureTracker;
        this.executorHolder = executorHolder;
        this.versionInfo = versionInfo;
        this.context = context;
        this.listenerHolder = listenerHolder;
        this.callbackHolder = callbackHolder;
    }

    /**
     * Static factory that forwards its eighteen providers, in the same order, to the constructor.
     */
    public static RuntimeModule create(final Provider<ModuleDependencies> dependencies, final Provider<Executor> executor,
                                       final Provider<NativeAdAssets2> assets, final Provider<NativeAdViewHandler> viewHandler, final Provider<ViewTracker> viewTracker, final Provider<VisibilityChecker> visibilityChecker, final Provider<AdLoaderCallbacks> settings, final Provider<ConfigBundle> configBundle, final Provider<RemoteDelegate> remoteDelegate, final Provider<AdManagerStub> adManagerStub, final Provider<RemoteHelper> helper, final Provider<OmidSession> omidSession, final Provider<AdExposureTracker> exposureTracker, final Provider<ExecutorHolder> executorHolder, final Provider<VersionInfo> versionInfo, final Provider<Context> context, final Provider<ListenerHolder> listenerHolder, final Provider<RemoteCallbackHolder> callbackHolder)
    {
        return new RuntimeModule(dependencies, executor, assets, viewHandler, viewTracker, visibilityChecker, settings, configBundle, remoteDelegate, adManagerStub, helper, omidSession, exposureTracker, executorHolder, versionInfo, context, listenerHolder, callbackHolder);
    }

    @Override
    public final Object get()
    {
        // Eager resolution follows this sequence, so any side effects of these providers happen on
        // every get call, in this order.
        ModuleDependencies moduleDependencies = this.dependencies.get();
        Executor executor = this.executor.get();
        NativeAdAssets2 nativeAdAssets2 = this.assets.get();
        NativeAdViewHandler nativeAdViewHandler = this.viewHandler.get();
        ViewTracker viewTracker = this.viewTracker.get();
        VisibilityChecker visibilityChecker = this.visibilityChecker.get();
        AdLoaderCallbacks settings2 = this.settings.get();
        // These dependencies are resolved lazily
        Provider3 configBundle = CachingProvider.lazy(this.configBundle);
        Provider3 remoteDelegate = CachingProvider.lazy(this.remoteDelegate);
        Provider3 adManagerStub = CachingProvider.lazy(this.adManagerStub);
        Provider3 helper = CachingProvider.lazy(this.helper);
        Provider3 omidSession = CachingProvider.lazy(this.omidSession);
        // Eager resolution resumes here. In the controller call below, the lazy wrappers take
        // argument positions eight to twelve, between settings2 and adExposureTracker.
        AdExposureTracker adExposureTracker = this.exposureTracker.get();
        ExecutorHolder executorHolder = this.executorHolder.get();
        VersionInfo versionInfo = this.versionInfo.get();
        Context context = this.context.get();
        ListenerHolder listenerHolder = this.listenerHolder.get();
        // callbackHolder is resolved inline as the last argument, after listenerHolder.
        return new AdSessionController(moduleDependencies, executor, nativeAdAssets2, nativeAdViewHandler, viewTracker, visibilityChecker, settings2, configBundle, remoteDelegate, adManagerStub, helper, omidSession, adExposureTracker, executorHolder, versionInfo, context, listenerHolder, this.callbackHolder.get());
    }
}
