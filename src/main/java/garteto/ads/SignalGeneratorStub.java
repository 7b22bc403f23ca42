/*
 * Receives binder transactions for the signal generator interface named in the constructor and
 * dispatches on the transaction code. Codes 2, 3 and 4 read wrapped binders, check the signal
 * collection flag and reply at once; codes 3 and 4 echo the first wrapper back. Code 1 unpacks a
 * signal request and builds a loader from it. It then wires a large provider graph by hand, from
 * that loader and the generator's app component, to obtain a future of signals. The outcome
 * reaches the caller's callback on the app component's executor, while the binder reply is written
 * without waiting. Any other code returns false.
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public abstract class SignalGeneratorStub extends BinderStub implements SignalGenerator 
{    
    public SignalGeneratorStub() {
        // The interface descriptor string is handed to BinderStub. The callback lookup in case 1
        // uses the matching callback descriptor.
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }
    
    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            // An unknown code writes nothing into reply.
            default: {
                return false;
            }
            // Reads one wrapper and writes it back into the reply. writeNoException must come
            // first, because the reading side expects the exception header before any payload.
            case 4: {
                final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SignalCollectionFlags.isSignalCollectionEnabled();
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, wrapper);
                return true;
            }
            // Both binders are read in the order the caller wrote them, so the Parcel stays
            // aligned. Only the first binder is echoed back in the reply.
            case 3: {
                final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SignalCollectionFlags.isSignalCollectionEnabled();
                reply.writeNoException();
                ParcelUtils.writeObjectWrapper(reply, wrapper);
                return true;
            }
            // Consumes one binder and replies with only the no-exception header.
            case 2: {
                ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                SignalCollectionFlags.isSignalCollectionEnabled();
                reply.writeNoException();
                return true;
            }
            // The reads happen in a fixed order: context wrapper, SignalRequestParcel, then an
            // optional callback binder. Changing that order would misread the caller's Parcel.
            case 1: {
                final ObjectWrapper contextWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                final SignalRequestParcel signalRequestParcel = ParcelUtils.readParcelable(data, SignalRequestParcel.CREATOR);
                final IBinder callbackBinder = data.readStrongBinder();
                SignalCallback callback;
                // If the caller sent no callback binder, callback stays null and is passed to
                // SignalCallbackHolder as null.
                if (callbackBinder == null) {
                    callback = null;
                }
                else {
                    // When the callback object lives in this process, queryLocalInterface returns
                    // it directly and calls skip marshalling. Otherwise, calls go through
                    // SignalCallbackProxy over the binder.
                    final IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    if (localInterface instanceof SignalCallback) {
                        callback = (SignalCallback)localInterface;
                    }
                    else {
                        callback = new SignalCallbackProxy(callbackBinder);
                    }
                }
                // Case 1 only works when this stub is a SignalGeneratorImpl, because the cast
                // throws otherwise.
                final SignalGeneratorImpl signalGeneratorImpl = (SignalGeneratorImpl)this;
                final Context context = (Context)AdSessionHandles.unwrap(contextWrapper);
                // The unwrapped context is stored on the generator before the app component check
                // below. A null component therefore still leaves the new context in place.
                signalGeneratorImpl.context = context;
                final String adUnitId = signalRequestParcel.adUnitId;
                final String format = signalRequestParcel.format;
                final AdSize2 adSize = signalRequestParcel.adSize;
                final AdRequestParcel3 adRequest = signalRequestParcel.adRequest;
                final AppComponent2 appComponent = (AppComponent2)signalGeneratorImpl.appComponent;
                // Without an app component, the transaction ends in a NullPointerException before
                // any loader is built.
                if (appComponent == null) {
                    throw null;
                }
                final AdLoader4.AdBuilderState adBuilderState = new AdLoader4.AdBuilderState();
                adBuilderState.context = context;
                final AdRequestBuilder3 adRequestBuilder3 = new AdRequestBuilder3();
                String adUnitId2;
                // Each missing request field gets a default before it reaches the builder: an
                // empty ad unit id, a freshly built AdRequestParcel3, or a new AdSize2.
                if (adUnitId == null) {
                    adUnitId2 = "";
                }
                else {
                    adUnitId2 = adUnitId;
                }
                adRequestBuilder3.adUnitId = adUnitId2;
                AdRequestParcel3 adRequest2;
                if (adRequest == null) {
                    // Used only when the caller sent no request, so adRequestBuilder3 never
                    // receives a null request.
                    adRequest2 = new AdRequestParcel3(8, -1L, new Bundle(), -1, new ArrayList<String>(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList<String>(), null, null, false, null, -1, null, new ArrayList<String>());
                }
                else {
                    adRequest2 = adRequest;
                }
                adRequestBuilder3.adRequest = adRequest2;
                AdSize2 adSize2;
                if (adSize == null) {
                    adSize2 = new AdSize2();
                }
                else {
                    adSize2 = adSize;
                }
                adRequestBuilder3.adSize = adSize2;
                // The built request is attached to the state, which already holds the context,
                // before adBuilderState.build creates the loader that the whole graph below
                // depends on.
                adBuilderState.request = adRequestBuilder3.build();
                final AdLoader4 adLoader = adBuilderState.build();
                final AdFormatHolder.Builder builder = new AdFormatHolder.Builder();
                builder.format = format;
                // The format string is copied into the holder as sent, including null.
                final AdFormatHolder adFormatHolder = new AdFormatHolder(builder, null);
                new MediaListener.Builder().register();
                AdLog.record(adLoader, AdLoader4.class);
                AdLog.record(adFormatHolder, AdFormatHolder.class);
                final EnabledSetUtil signalsKeysHolder = new EnabledSetUtil();
                final EmptyTag emptyTag = new EmptyTag();
                final AdCoordinator adCoordinator = new AdCoordinator(adLoader);
                final Provider<ContextHolder> screenInfo = appComponent.screenInfo;
                // The same packageInfoLazy object is passed to SignalRegistry, AdProvider2 and
                // AcProvider, so all three read through one provider.
                final Provider packageInfoLazy = CachingProvider.of(new PackageInfoProvider2(emptyTag, screenInfo, adCoordinator));
                // This single signalRegistry instance is handed to many of the providers created
                // below, so they all share it.
                final SignalRegistry signalRegistry = new SignalRegistry(emptyTag, packageInfoLazy);
                final PackageNameProvider signalCollector = new PackageNameProvider(signalRegistry);
                final Provider adFormatLazy = CachingProvider.of(new AdFormatProvider(adFormatHolder));
                final Provider emptyLazy = CachingProvider.of(EmptyProvider.instance);
                // requestExecutorLazy is built from the app component's context and
                // networkMonitor, the package name provider, the format provider and the empty
                // provider. It becomes the first input of valueMapProvider.
                final Provider requestExecutorLazy = CachingProvider.of(RequestExecutorProvider.create(appComponent.context, signalCollector, appComponent.networkMonitor, adFormatLazy, emptyLazy));
                final Provider signalsLazy = CachingProvider.of(new RequestSignalsProvider());
                final Provider rendererLazy = CachingProvider.of(new QueueProvider2());
                // Exactly two entries are put into this map, SIGNALS and RENDERER.
                final ProviderMapBuilder mapBuilder = MapProviderImpl.builder(2);
                mapBuilder.put(ComponentKey.SIGNALS, signalsLazy);
                mapBuilder.put(ComponentKey.RENDERER, rendererLazy);
                final MapProviderImpl providerMap = mapBuilder.build();
                final ValueMapProvider valueMapProvider = new ValueMapProvider(requestExecutorLazy, providerMap);
                final Provider executorSetLazy = CachingProvider.of(new ExecutorSetProvider2((Provider)FactoryHolder.instance, valueMapProvider));
                final Provider signalsSettingsLazy = CachingProvider.of(new SignalsSettingsProvider(appComponent.sessionStore));
                // Here the arguments are 1 and 0, and exactly one provider is added. listenerSet
                // uses 2 and 2 with two providers and two collections, and signalProviderSet uses
                // 28 and 0 with 28 providers.
                final ProviderSetBuilder adapterSetBuilder = SetProvider.newBuilder(1, 0);
                final AdapterProviderHolder adapterProvider = AdapterProviderHolder.instance;
                adapterSetBuilder.providers.add(adapterProvider);
                final SetProvider adapterSet = adapterSetBuilder.build();
                // Combines the signals settings, the one-adapter set and appInfo into the object
                // that ExecutorProvider2 consumes.
                final Provider signalSetLazy = CachingProvider.of(new SignalSetFactory(signalsSettingsLazy, adapterSet, appComponent.appInfo));
                final Provider executorLazy = CachingProvider.of(new ExecutorProvider2(signalSetLazy, (Provider)FactoryHolder.instance));
                final Provider clientSettingsLazy = CachingProvider.of(new ClientSettingsProvider(appComponent.logger, appComponent.serviceProvider));
                final SetProvider10 setProvider10 = new SetProvider10(signalsKeysHolder, clientSettingsLazy, (Provider)FactoryHolder.instance);
                final Provider singletonsLazy = CachingProvider.of(Singletons2.instance);
                final SgProvider sgProvider = new SgProvider(singletonsLazy);
                final Provider sgExecutorLazy = CachingProvider.of(new ExecutorProvider5(sgProvider, (Provider)FactoryHolder.instance));
                // executorSetLazy and setProvider10 go into collections, while executorLazy and
                // sgExecutorLazy go into providers.
                final ProviderSetBuilder listenerSetBuilder = SetProvider.newBuilder(2, 2);
                listenerSetBuilder.collections.add(executorSetLazy);
                listenerSetBuilder.providers.add(executorLazy);
                listenerSetBuilder.collections.add(setProvider10);
                listenerSetBuilder.providers.add(sgExecutorLazy);
                final SetProvider listenerSet = listenerSetBuilder.build();
                final ListenerSetProvider2 listenerSetProvider2 = new ListenerSetProvider2(listenerSet);
                // signalDispatchLazy is shared by webViewCookieLazy, PackageRuntimeFactory and
                // SignalsProvider. All three therefore work from the same dispatch provider
                // object.
                final Provider signalDispatchLazy = CachingProvider.of(new SignalDispatchProvider(FactoryHolder.instance, appComponent.scheduledExecutor, listenerSetProvider2));
                final ContextProvider5 contextProvider5 = new ContextProvider5(appComponent.context);
                final ExecutorProvider7 executorProvider7 = new ExecutorProvider7((Provider)FactoryHolder.instance, contextProvider5);
                // contextLazy is built from the loader and the registry. It feeds SignalsHolder,
                // SignalResultProvider, WebViewCookieProvider, ContextBoundFactory2 and
                // RuntimeComponentFactory.
                final Provider contextLazy = CachingProvider.of(new ContextProvider(adLoader, signalRegistry));
                final SignalsHolder signalsHolder = new SignalsHolder(contextLazy);
                final Provider signalResultLazy = CachingProvider.of(new SignalResultProvider(contextLazy, signalsHolder));
                final Provider webViewCookieLazy = CachingProvider.of(new WebViewCookieProvider(signalDispatchLazy, contextLazy));
                final AdProvider2 adProvider2 = new AdProvider2(emptyTag, packageInfoLazy);
                final AcProvider acProvider = new AcProvider(emptyTag, packageInfoLazy);
                // contextProvider4 wraps the loader and is reused by several providers below,
                // including SwitchProvider, AdapterHolder and TaskProvider.
                final ContextProvider4 contextProvider4 = new ContextProvider4(adLoader);
                final Provider adRequestLazy = CachingProvider.of(new AdRequestProvider2(appComponent.appInfo, acProvider, contextProvider4));
                final Provider auxRuntimeLazy = CachingProvider.of(new SignalsContainerFactory(appComponent.appInfo, adRequestLazy));
                final StringProvider3 stringProvider3 = new StringProvider3(adLoader, auxRuntimeLazy);
                final Provider signalRequestLazy = CachingProvider.of(new SignalRequestProvider(signalRegistry, acProvider));
                final SignalBundleProvider signalProviderFactory = SignalBundleProvider.of(stringProvider3, appComponent.packageName, auxRuntimeLazy, signalRequestLazy, contextProvider4);
                final SwitchProvider switchProvider = new SwitchProvider(appComponent.taskRunner, contextProvider4, signalRegistry, appComponent.appStateProvider);
                final AdapterHolder adapterHolder = new AdapterHolder(contextProvider4);
                final Provider lowercaseSetLazy = CachingProvider.of(new LowercaseSetProvider(adFormatHolder));
                final AdSetProvider adSetProvider = new AdSetProvider(appComponent.uuidProvider, signalRegistry, lowercaseSetLazy);
                final ContextBoundFactory2 artifactProvider = new ContextBoundFactory2(FactoryHolder.instance, contextLazy);
                final KeyProvider keyProvider = new KeyProvider(lowercaseSetLazy);
                final BvProvider bvProvider = new BvProvider(adLoader);
                final InterstitialProvider interstitialProvider = new InterstitialProvider(FactoryHolder.instance, bvProvider);
                final SignalProviderFactory webProvider = new SignalProviderFactory(signalRegistry, FactoryHolder.instance);
                final PackageInfoProvider packageInfoProvider = new PackageInfoProvider(signalsHolder, signalResultLazy);
                final StringContextProvider stringContextProvider = new StringContextProvider(appComponent.context, adCoordinator);
                // Wraps a null instance for ContentProviderFactory. SourceWrapperProvider gets its
                // own separate null-valued InstanceFactory further down.
                final Provider nullProvider = new InstanceFactory<>(null);
                final ContentProviderFactory contentProviderFactory = new ContentProviderFactory(nullProvider);
                final TaskProvider taskProvider = new TaskProvider(FactoryHolder.instance, contextProvider4);
                final AppInfoSourceFactory configProvider3 = new AppInfoSourceFactory(FactoryHolder.instance, signalRegistry);
                final Provider cacheFactoryLazy = CachingProvider.of(new CacheFactoryProvider2(appComponent.eventLogger, signalRegistry, FactoryHolder.instance));
                final ExecutorProvider3 executorProvider3 = new ExecutorProvider3(cacheFactoryLazy, (Provider)FactoryHolder.instance);
                final DeviceInfoSourceFactory atProvider = new DeviceInfoSourceFactory(FactoryHolder.instance, signalRegistry, (Provider)appComponent.networkMonitor);
                final ContextSignalSourceFactory au0Provider = new ContextSignalSourceFactory(FactoryHolder.instance, signalRegistry);
                final TaskSourceProvider taskSourceProvider = new TaskSourceProvider(FactoryHolder.instance);
                final ProviderFactory12 providerFactory12 = new ProviderFactory12(appComponent.timeProvider, FactoryHolder.instance, signalRegistry);
                final SignalsProviderFactory signalsProviderFactory = new SignalsProviderFactory(FactoryHolder.instance);
                final ConfigLoaderProvider configLoaderProvider = new ConfigLoaderProvider(FactoryHolder.instance, appComponent.storage);
                final QueueProvider queueProvider = new QueueProvider((Provider)FactoryHolder.instance, appComponent.appStateProvider);
                final Provider lowerCaseStringLazy = CachingProvider.of(new LowerCaseStringFactory(adFormatHolder));
                final Provider annotationLazy = CachingProvider.of(new AnnotationProvider(appComponent.config));
                final RuntimeComponentFactory runtimeComponentFactory = RuntimeComponentFactory.of(FactoryHolder.instance, appComponent.scheduledExecutor, lowerCaseStringLazy, appComponent.settings, contextLazy, contextProvider4, annotationLazy);
                final ContextExecutorProvider contextExecutorProvider = new ContextExecutorProvider(signalRegistry, appComponent.scheduledExecutor, (Provider)FactoryHolder.instance);
                final ConfigContextProvider configContextProvider = new ConfigContextProvider(FactoryHolder.instance, signalRegistry);
                final Provider nullProvider2 = new InstanceFactory<>(null);
                final SourceWrapperProvider sourceWrapperProvider = new SourceWrapperProvider(nullProvider2);
                final StringProvider4 stringProvider4 = new StringProvider4(emptyLazy);
                // 28 providers follow. Two of them, appComponent.taskRunner and
                // appComponent.requestQueue, are taken straight from the app component rather than
                // built here.
                final ProviderSetBuilder signalSetBuilder = SetProvider.newBuilder(28, 0);
                signalSetBuilder.providers.add(signalProviderFactory);
                signalSetBuilder.providers.add(switchProvider);
                signalSetBuilder.providers.add(adapterHolder);
                signalSetBuilder.providers.add(adSetProvider);
                signalSetBuilder.providers.add(artifactProvider);
                signalSetBuilder.providers.add(keyProvider);
                signalSetBuilder.providers.add(interstitialProvider);
                signalSetBuilder.providers.add(webProvider);
                signalSetBuilder.providers.add(packageInfoProvider);
                signalSetBuilder.providers.add(stringContextProvider);
                signalSetBuilder.providers.add(contentProviderFactory);
                signalSetBuilder.providers.add(taskProvider);
                signalSetBuilder.providers.add(configProvider3);
                signalSetBuilder.providers.add(executorProvider3);
                signalSetBuilder.providers.add(atProvider);
                signalSetBuilder.providers.add(appComponent.taskRunner);
                signalSetBuilder.providers.add(au0Provider);
                signalSetBuilder.providers.add(appComponent.requestQueue);
                signalSetBuilder.providers.add(taskSourceProvider);
                signalSetBuilder.providers.add(providerFactory12);
                signalSetBuilder.providers.add(signalsProviderFactory);
                signalSetBuilder.providers.add(configLoaderProvider);
                signalSetBuilder.providers.add(queueProvider);
                signalSetBuilder.providers.add(runtimeComponentFactory);
                signalSetBuilder.providers.add(contextExecutorProvider);
                signalSetBuilder.providers.add(configContextProvider);
                signalSetBuilder.providers.add(sourceWrapperProvider);
                signalSetBuilder.providers.add(stringProvider4);
                final SetProvider signalProviderSet = signalSetBuilder.build();
                // The complete 28-entry signal source set is handed to ExecutorSetFactory, which
                // PackageRuntimeFactory then receives along with the other shared providers.
                final ExecutorSetFactory executorSetFactory = new ExecutorSetFactory<>((Provider)FactoryHolder.instance, signalProviderSet);
                final PackageRuntimeFactory packageRuntime = PackageRuntimeFactory.of(signalDispatchLazy, appComponent.networkMonitor, signalsHolder, signalCollector, SharedInstance.instance, signalResultLazy, webViewCookieLazy, adProvider2, emptyLazy, executorSetFactory);
                final SignalsProvider signalsProvider = new SignalsProvider(signalDispatchLazy, executorProvider7, packageRuntime);
                // The future is obtained synchronously, but the code does not wait for it to
                // complete. Results reach the caller only through the listener attached below.
                final ListenableFuture signals = (ListenableFuture)CachingProvider.of(signalsProvider).get();
                final SignalGeneratorImpl generator = signalGeneratorImpl;
                // callback may be null here when the caller sent no callback binder.
                final SignalCallbackHolder signalCallbackHolder = new SignalCallbackHolder(generator, callback);
                final Executor executor = generator.appComponent.getExecutor();
                // The listener runs on the app component's executor once signals completes,
                // whether it completes normally or with an error.
                signals.addListener(new FutureCallbackRunner<>(signals, signalCallbackHolder), executor);
                // The reply carries only the no-exception header, and the transaction returns
                // before the signals are ready.
                reply.writeNoException();
                return true;
            }
        }
    }
}
