/*
 * Drives an adapter-backed ad load along two paths. loadAd asks the adapter's delegate whether it
 * is initialized. If it is not, loadAd registers an AdapterInitCallback as the listener's retry
 * scheduler and starts initialization; otherwise it loads at once through loadAdFromAdapter. newAd
 * builds a session through the KeysetFactory, wires adapter view callbacks and the listener
 * delegate, then returns the session's request context.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import garteto.wrapper.AdSessionHandles;

public final class AdapterSignalLoader implements AdapterAdLoader {
    public final Context context;
    public final Executor executor;
    public final KeysetFactory signalProvider;

    public AdapterSignalLoader(Context context, Executor executor, KeysetFactory signalGeneratorProvider) {
        this.context = context;
        this.executor = executor;
        this.signalProvider = signalGeneratorProvider;
    }

    @Override
    public final void loadAd(AdRequestParams3 loadRequestWrapper, AdConfig adapterConfig, AdapterListenerHolder adapterWrapper) throws AdException3 {
        // The holder is a raw type here, so its adapter and listener are cast to ViewWrapper and
        // AdListenerProxy2; a holder with other types fails with ClassCastException.
        ViewWrapper adapter = (ViewWrapper) adapterWrapper.adapter;
        boolean initialized;
        try {
            initialized = adapter.delegate.isInitialized();
        } catch (Throwable e) {
            throw new AdException3(e);
        }
        if (!initialized) {
            // The callback captures this loader, the request, the config and the holder, and it is
            // set on the listener before initialize is called.
            AdapterInitCallback initCallback = new AdapterInitCallback(this, loadRequestWrapper, adapterConfig, adapterWrapper);
            ((AdListenerProxy2) adapterWrapper.listener).setRetryScheduler(initCallback);
            ViewWrapper initAdapter = (ViewWrapper) adapterWrapper.adapter;
            Context context = this.context;
            AdRequestParcel3 extras = loadRequestWrapper.request.adRequest.adRequest;
            AdCallbackInterface callback = (AdCallbackInterface) adapterWrapper.listener;
            // The adapter config's options object, converted to text, is passed in the ad unit
            // position.
            String adUnit = adapterConfig.options.toString();
            try {
                // The context is wrapped in an AdSessionHandles and the listener is passed as the
                // callback; this branch returns without loading an ad.
                initAdapter.delegate.initialize(new AdSessionHandles<>(context), extras, null, callback, adUnit);
                return;
            } catch (Throwable e) {
                throw new AdException3(e);
            }
        }
        // Reached only when the adapter reported itself initialized.
        loadAdFromAdapter(loadRequestWrapper, adapterConfig, adapterWrapper);
    }

    @Override
    public final Object newAd(AdRequestParams3 loadRequestWrapper, AdConfig adapterConfig, AdapterListenerHolder adapterWrapper) throws AdException3, LoadException2 {
        String name = adapterWrapper.name;
        // The session is created from the request, config and adapter name, plus a RequestHandler
        // around a RewardedVideoShower for the holder.
        AdSessionBase adapterSignalGenerator = this.signalProvider.createKeyHandler(new AdRequestWrapper(loadRequestWrapper, adapterConfig, name), new RequestHandler(new RewardedVideoShower(adapterWrapper)));
        // An AdapterViewCallback for the adapter is registered with the session's broadcaster
        // together with this loader's executor.
        adapterSignalGenerator.getBroadcaster().put(new AdapterViewCallback((ViewWrapper) adapterWrapper.adapter), this.executor);
        // Assumes the factory returned an AdSessionComponent; otherwise this cast throws
        // ClassCastException.
        AdSessionComponent component = (AdSessionComponent) adapterSignalGenerator;
        EventBuilder eventBuilder = component.eventBuilder.get();
        EventBase eventBase = component.eventBase.get();
        StatsComponent statsComponent = component.statsComponent.get();
        CallbackHandler callbackHandler = adapterSignalGenerator.getPipeline();
        ((AdListenerProxy2) adapterWrapper.listener).setDelegate(new ListenerStub(statsComponent, eventBase, eventBuilder, callbackHandler));
        return adapterSignalGenerator.createRequestContext();
    }

    public static void loadAdFromAdapter(AdRequestParams3 loadRequestWrapper, AdConfig adapterConfig, AdapterListenerHolder<ViewWrapper, AdListenerProxy2> adapterWrapper) {
        try {
            ViewWrapper adapter = adapterWrapper.adapter;
            AdRequestParcel3 extras = loadRequestWrapper.request.adRequest.adRequest;
            String adUnit = adapterConfig.options.toString();
            try {
                adapter.delegate.loadAd(extras, adUnit);
            } catch (Throwable e) {
                throw new AdException3(e);
            }
        } catch (Exception e) {
            // Exceptions raised while loading are logged with the adapter name here rather than
            // rethrown, so this method returns normally.
            AdLog.warn("Fail to load ad from adapter ".concat(String.valueOf(adapterWrapper.name)), e);
        }
    }
}
