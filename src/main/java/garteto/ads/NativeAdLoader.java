/*
 * Starts a native ad load. It checks the ad unit, fills the shared request builder and builds an
 * AdLoader4 and a listener registry that routes click, failure, event, impression, load and app
 * events to the configured listeners on the component's executor. It then wires these into a
 * session component whose ad loader producer yields the load future. That future is wrapped in a
 * TaskRunner2 kept as the current request, and its outcome reaches the caller's callback through
 * LoadResultCallback.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements ServiceDispatcher<AdObject> {
    public final Context context;
    @GuardedBy("this")
    public TaskRunner2 currentRequest;
    @GuardedBy("this")
    public final AdRequestBuilder3 requestBuilder;
    public final ComponentBase executors;
    public final SettingsWrapper requestConfig;

    public NativeAdLoader(ComponentBase executors, Context context, SettingsWrapper requestConfig, AdRequestBuilder3 requestBuilder2) {
        this.executors = executors;
        this.context = context;
        this.requestConfig = requestConfig;
        this.requestBuilder = requestBuilder2;
    }

    @Override
    public final boolean loadAd(AdRequestParcel3 request, String adUnitId, RequestOptions loadType, LoadCallback<? super AdObject> adLoadCallback) throws RemoteException {
        // A missing ad unit fails fast: the failure notifier runs on the executor, and false tells
        // the caller that no load started.
        if (adUnitId == null) {
            AdLog.logError("Ad unit ID should not be null for NativeAdLoader.");
            this.executors.getExecutor().execute(new LoadFailureNotifier(this));
            return false;
        }
        AdUtils.applyTestMode(this.context, request.testMode);
        // Load types that are IntKey supply their own code. Any other type, null included, falls
        // back to code 1.
        int code = loadType instanceof IntKey ? ((IntKey) loadType).code : 1;
        // The builder is shared across calls, so the request and code are overwritten here just
        // before build reads them.
        this.requestBuilder.adRequest = request;
        this.requestBuilder.requestCode = code;
        AdLoadCallback callback = this.requestBuilder.build();
        AppComponent2 provider = (AppComponent2) this.executors;
        if (provider == null) {
            throw null;
        }
        AdLoader4.AdBuilderState b = new AdLoader4.AdBuilderState();
        b.context = this.context;
        b.requestCallback = callback;
        AdLoader4 adLoader = b.build();
        ListenerRegistry.Builder nativeAdComponentBuilder = new ListenerRegistry.Builder();
        nativeAdComponentBuilder.addClickListener(this.requestConfig.listener, this.executors.getExecutor());
        nativeAdComponentBuilder.addFailureListener(this.requestConfig.secondaryListener, this.executors.getExecutor());
        nativeAdComponentBuilder.eventListeners.add(new ExecutorTask<>(this.requestConfig.listener, this.executors.getExecutor()));
        nativeAdComponentBuilder.addImpressionListener(this.requestConfig.listener, this.executors.getExecutor());
        nativeAdComponentBuilder.addLoadListener(this.requestConfig.listener, this.executors.getExecutor());
        IStringPairCallback appEventEmitter2 = callback.appEventCallback;
        Executor executor = this.executors.getExecutor();
        // App events are forwarded only when the builder has an app event list. The forwarder
        // relays them to the callback's app event emitter on the executor.
        if (nativeAdComponentBuilder.appEventListeners != null) {
            AppEventForwarder appEvent = new AppEventForwarder();
            appEvent.setListener(appEventEmitter2);
            nativeAdComponentBuilder.appEventListeners.add(new ExecutorTask<>(appEvent, executor));
        }
        ListenerRegistry nativeAd = nativeAdComponentBuilder.build();
        SettingsWrapper requestConfig2 = this.requestConfig;
        AdLoaderCallbacks adSettings2 = requestConfig2.settings;
        ListenerWrapper listener2 = requestConfig2.listener;
        RequestHolder requestHolder = new RequestHolder(adSettings2, listener2);
        // The listener registry, the loader and the request holder must all be present before the
        // session component is built from them.
        AdLog.checkBuilderRequirement(nativeAd, ListenerRegistry.class);
        AdLog.checkBuilderRequirement(adLoader, AdLoader4.class);
        AdLog.checkBuilderRequirement(requestHolder, RequestHolder.class);
        AdConstants adConstants = new AdConstants();
        EmptyHolder6 emptyHolder = new EmptyHolder6();
        ExecutionModule execution = new ExecutionModule();
        EnabledSetUtil setUtil = new EnabledSetUtil();
        EmptyTag emptyTag = new EmptyTag();
        SessionConfig sessionConfig = new SessionComponent(provider, requestHolder, adConstants, emptyHolder, execution, setUtil, nativeAd, adLoader, emptyTag, null, null, null, null);
        // The session's load tracker gets type 1 before the load future is produced.
        sessionConfig.getLoadTracker().setType(1);
        if (provider == null) {
            throw null;
        }
        ListeningExecutorService provider2 = AdSettingsProvider.provideAdSettings();
        ScheduledExecutorService service2 = ((AppComponent2) this.executors).scheduledExecutor.get();
        // The session's load future is wrapped by the runner below together with the settings
        // executor service and the scheduled executor.
        ListenableFuture<AdLoadResult> loadFuture = sessionConfig.getAdLoaderProducer().produce();
        TaskRunner2 taskRunner = new TaskRunner2(provider2, service2, loadFuture);
        this.currentRequest = taskRunner;
        LoadResultCallback callback2 = new LoadResultCallback(this, adLoadCallback, sessionConfig);
        // When the future completes, the callback chain runs on the runner's executor and passes
        // the outcome through LoadResultCallback to adLoadCallback.
        taskRunner.configProvider.addListener(new FutureCallbackRunner(taskRunner.configProvider, new ChainedFutureCallback(taskRunner, callback2)), taskRunner.executor);
        // True means only that the load was started, not that it succeeded.
        return true;
    }

    @Override
    public final boolean isLoading() {
        // False when no load has started yet; otherwise the running flag of the latest runner.
        return this.currentRequest != null && this.currentRequest.running;
    }
}
