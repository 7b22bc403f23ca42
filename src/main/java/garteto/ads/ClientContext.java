package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

/**
 * Interstitial RTB loader. loadAd passes the request to the adapter, which answers through an
 * InterstitialCallbackStub; newAd builds the ad's request through the request factory, shown
 * through the adapter by an AdShowCallback.
 */
public final class ClientContext implements AdapterAdLoader {
    public final Context context;
    public final RequestFactory requestFactory;

    public ClientContext(Context context, RequestFactory requestFactory) {
        this.context = context;
        this.requestFactory = requestFactory;
    }

    @Override
    public final void loadAd(final AdRequestParams3 request, final AdConfig config, final AdapterListenerHolder holder) throws AdException3 {
        try {
            ((RewardedAdProxy2) holder.adapter).setServiceId(config.interfaceConfig);
            ((RewardedAdProxy2) holder.adapter).loadInterstitialAd(config.packageName, config.options.toString(), request.request.adRequest.adRequest, new AdSessionHandles<>(this.context), new InterstitialCallbackStub(this, holder), (ServiceCallback) holder.listener);
        } catch (RemoteException e) {
            throw new AdException3(e);
        }
    }

    @Override
    public final Object newAd(final AdRequestParams3 request, final AdConfig config, final AdapterListenerHolder holder) {
        RequestHandle handle = this.requestFactory.buildRequest(new AdRequestWrapper(request, config, holder.name), new BaseRequest(new AdShowCallback(holder, new LoadState(config))));
        return handle.getResult();
    }
}
