/*
 * Loads and builds rewarded bidding ads through an adapter. loadAd casts the holder's adapter to
 * RewardedAdProxy2, sets its service id and starts the remote load with the package name, the
 * options as a string, the request and a callback stub. newAd creates a key handler from the
 * request and a show callback, delivers an AdContentWrapper built from the handler's providers to
 * the holder's listener, and returns the handler's request context.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class RewardedRtbAdLoader implements AdapterAdLoader {
    public final Context context;
    public final KeysetFactory keysetFactory;

    public RewardedRtbAdLoader(Context context, KeysetFactory keysetFactory) {
        this.context = context;
        this.keysetFactory = keysetFactory;
    }

    /**
     * An adapter that is not a RewardedAdProxy2, or a listener that is not a ServiceCallback,
     * raises ClassCastException from the casts.
     */
    @Override
    public final void loadAd(AdRequestParams3 adRequestParams3, AdConfig adConfig, AdapterListenerHolder adapterListenerHolder) throws AdException3 {
        try {
            ((RewardedAdProxy2) adapterListenerHolder.adapter).setServiceId(adConfig.interfaceConfig);
            ((RewardedAdProxy2) adapterListenerHolder.adapter)
                .loadRewardedAd(adConfig.packageName,
                                adConfig.options.toString(),
                                adRequestParams3.request.adRequest.adRequest,
                                new AdSessionHandles(this.context),
                                new RewardedCallbackStub(this, adapterListenerHolder),
                                (ServiceCallback) adapterListenerHolder.listener);
        } catch (RemoteException e) {
            // The RemoteException is logged and swallowed, so the caller sees loadAd return
            // normally and gets no load result from this path.
            AdLog.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object newAd(AdRequestParams3 adRequestParams3, AdConfig adConfig, AdapterListenerHolder adapterListenerHolder) throws AdException3, LoadException2 {
        LoadState loadState = new LoadState(adConfig);
        AdSessionBase createKeyHandler = this.keysetFactory.createKeyHandler(new AdRequestWrapper(adRequestParams3, adConfig, adapterListenerHolder.name), new RequestHandler(new AdShowCallback(adapterListenerHolder, loadState)));
        // Set after the handler exists but before the wrapper is delivered, so the show callback's
        // LoadState has its owner by then. The ten providers bind to the AdContentWrapper
        // constructor by position, not by name: for example, locationProvider fills
        // contentMetadata and ticker fills setBackedPool.
        loadState.owner = createKeyHandler.getConfig();
        ((ResponseSink) adapterListenerHolder.listener).deliver(new AdContentWrapper(((AdsComponent) createKeyHandler).locationProvider.get(),
                                                                                     ((AdsComponent) createKeyHandler).defaultSettings.get(),
                                                                                     ((AdsComponent) createKeyHandler).contextProvider.get(),
                                                                                     ((AdsComponent) createKeyHandler).adMetadata.get(),
                                                                                     ((AdsComponent) createKeyHandler).screenState.get(),
                                                                                     ((AdsComponent) createKeyHandler).component.eventListenerSet.get(),
                                                                                     ((AdsComponent) createKeyHandler).sessionTracker.get(),
                                                                                     ((AdsComponent) createKeyHandler).renderQueue.get(),
                                                                                     ((AdsComponent) createKeyHandler).schemeHandler.get(),
                                                                                     ((AdsComponent) createKeyHandler).ticker.get()));
        return createKeyHandler.createRequestContext();
    }
}
