/*
 * Loads banner ads through a remote adapter and builds view-backed ads from a task source. loadAd
 * first sets the service id on the adapter and then starts the banner load with the package name,
 * options, request and size. A RemoteException from that load is rethrown as AdException3. newAd
 * creates a request bound to the stored view, attaches that view, passes the request's settings to
 * the listener and returns the request's writer.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import garteto.wrapper.AdSessionHandles;

public final class RemoteCallHandler implements AdapterAdLoader {
    public View                view;
    public final Context       context;
    public final TaskSource    service;

    public RemoteCallHandler(Context context, TaskSource service) {
        this.context = context;
        this.service = service;
    }

    @Override
    public final void loadAd(AdRequestParams3 adRequestParams3, AdConfig adConfig, AdapterListenerHolder listenerHolder) throws AdException3 {
        try {
            ((RewardedAdProxy2) listenerHolder.adapter).setServiceId(adConfig.interfaceConfig);
            ((RewardedAdProxy2) listenerHolder.adapter).loadBannerAd(adConfig.packageName, adConfig.options.toString(), adRequestParams3.request.adRequest.adRequest, new AdSessionHandles<>(this.context), new BannerRtbCallbackStub(this, listenerHolder), (ServiceCallback) listenerHolder.listener, adRequestParams3.request.adRequest.adSize);
        } catch (RemoteException e) {
            throw new AdException3(e);
        }
    }

    @Override
    public final Object newAd(AdRequestParams3 adRequestParams3, AdConfig adConfig, AdapterListenerHolder listenerHolder) throws AdException3, LoadException2 {
        // Only the first configured size goes into the view context, together with whatever view
        // the public view field holds at this moment.
        AbstractRequest request = this.service.create(new AdRequestWrapper(adRequestParams3, adConfig, listenerHolder.name), new ViewContext(this.view, null, new VideoControllerWrapper2(listenerHolder), adConfig.sizes.get(0)));
        ((ViewAttachingRequest) request).future.get().attach(this.view);
        ((ResponseSink) listenerHolder.listener).setResult(request.getSettings());
        return request.createWriter();
    }
}
