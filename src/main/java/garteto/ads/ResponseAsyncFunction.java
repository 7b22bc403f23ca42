/*
 * Turns an AdInfoParcel into a future response. It first notifies the registered listeners. It
 * then either fails fast with an ErrorResult when the package name is empty, or fetches a stream
 * through StreamFetcher. An ErrorResult from either path is handed to SessionRequest, and the
 * result is converted by JsonStreamConverter. When the config flag enables it, the chain is
 * bounded by a timeout. Two callbacks observe the final future, which is also returned to the
 * caller.
 */
package garteto.ads;

import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import garteto.core.ServiceLocator;

public abstract class ResponseAsyncFunction implements AsyncFunction 
{
    public final ListenerRegistry2 registry;
    
    public ResponseAsyncFunction(final ListenerRegistry2 registry) {
        this.registry = registry;
    }
    
    @Override
    public final ListenableFuture apply(final Object input) throws Exception {
        final AdInfoParcel adInfoParcel = (AdInfoParcel)input;
        final ListenerRegistry2 registry = this.registry;
        // A null registry ends the call with a NullPointerException before any listener runs.
        if (registry == null) {
        	throw null;
        }
        registry.forEachListener(new ListenerInvoker(adInfoParcel));
        // This cast requires the concrete object to be an AdErrorHandler. Any other subclass fails
        // here with a ClassCastException, after the listeners have already been notified.
        final AdErrorHandler adErrorHandler = (AdErrorHandler)this;
        final SessionParams app = adErrorHandler.sessionParams;
        if (app == null) {
        	throw null;
        }
        final String packageName = adInfoParcel.packageName;
        final AdsSettings settings = ServiceLocator.instance.navigation;
        ListenableFuture responseFuture;
        // When AdsSettings.isEmpty reports the package name as empty, no fetch is submitted. An
        // already completed future holding an ErrorResult built with 0 goes straight to the
        // ErrorResult handler below.
        if (AdsSettings.isEmpty(packageName)) {
            responseFuture = AdLog.immediateFuture(new ErrorResult(0));
        }
        else {
            // StreamFetcher runs on app.first. An ExecutionException from it is given to
            // ExecutionCauseMapper, which runs on app.second.
            responseFuture = AbstractTransformFuture.catching(app.first.submit(new StreamFetcher(app, adInfoParcel)), ExecutionException.class, ExecutionCauseMapper.instance, app.second);
        }
        final Class errorClass = ErrorResult.class;
        // Read here, on the thread running apply, because Binder.getCallingUid reports the sender
        // of the current incoming transaction only on that thread. Reading it later, inside a
        // callback, would not give the caller's uid.
        final int callingUid = Binder.getCallingUid();
        // An ErrorResult from either branch is passed to SessionRequest together with the caller's
        // uid. The surviving value is then converted by JsonStreamConverter on the handler's
        // executor.
        final ListenableFuture transformed = AbstractTransformFuture.create(AbstractTransformFuture.catching(responseFuture, errorClass, new SessionRequest(app, adInfoParcel, callingUid), app.second), new JsonStreamConverter(adErrorHandler), adErrorHandler.executor);
        ListenableFuture future;
        // When enabled, the whole chain is limited to the configured number of seconds. A
        // resulting TimeoutException is handled by TimeoutExceptionMapper on
        // ExecutorPools.inlineExecutor.
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.timeoutEnabledKey).booleanValue()) {
            final ListenableFuture withTimeout = AdLog.withTimeout(transformed, AdsComponents.INSTANCE.analytics.get(ConfigKeys.timeoutSecondsKey).intValue(), TimeUnit.SECONDS, adErrorHandler.timeoutExecutor);
            final Class<TimeoutException> timeoutClass = TimeoutException.class;
            final TimeoutExceptionMapper timeoutMapper = TimeoutExceptionMapper.instance;
            final ListeningExecutorService inlineExecutor = ExecutorPools.inlineExecutor;
            future = AbstractTransformFuture.catching(withTimeout, timeoutClass, timeoutMapper, inlineExecutor);
        }
        else {
            future = transformed;
        }
        final AdResponseHandler outcomeCallback = new AdResponseHandler(adErrorHandler);
        final ListeningExecutorService inlineExecutor2 = ExecutorPools.inlineExecutor;
        // Both callbacks are attached through ExecutorPools.inlineExecutor to the same future that
        // apply returns. The first is the AdResponseHandler; the second is the ResultForwarder
        // bound to this object.
        future.addListener(new FutureCallbackRunner<>(future, outcomeCallback), inlineExecutor2);
        final ResultForwarder resultForwarder = new ResultForwarder(this);
        final ListeningExecutorService inlineExecutor3 = ExecutorPools.inlineExecutor;
        future.addListener(new FutureCallbackRunner<>(future, resultForwarder), inlineExecutor3);
        return future;
    }
}
