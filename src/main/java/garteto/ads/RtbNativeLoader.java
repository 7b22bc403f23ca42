/*
 * Loads a native ad through a remote adapter and turns the resulting unified native ad into an ad
 * object. loadAd sets the service id on the adapter and asks it to load, passing the package name,
 * the options as a string, the request, a context handle, a NativeRtbCallbackStub for this loader
 * and the holder's listener. newAd checks the request formats against "6" and against the unified
 * ad's format. It then builds settings through sessionConfig, hands them to the listener and
 * returns the adapter those settings create.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class RtbNativeLoader implements AdapterAdLoader
{
    public final Context context;
    public final SessionConfig sessionConfig;
    /**
     * newAd reads this, so it must be assigned before newAd runs; no code in this class assigns
     * it.
     */
    public UnifiedNativeAd unifiedAd;
    
    @Override
    public final void loadAd(final AdRequestParams3 adResponse, final AdConfig adRequest2, final AdapterListenerHolder adapterListenerHolder) throws AdException3 {
        try {
            ((RewardedAdProxy2)adapterListenerHolder.adapter).setServiceId(adRequest2.interfaceConfig);
            ((RewardedAdProxy2)adapterListenerHolder.adapter).loadNativeAd(adRequest2.packageName, adRequest2.options.toString(), adResponse.request.adRequest.adRequest, new AdSessionHandles<>(this.context), new NativeRtbCallbackStub(this, adapterListenerHolder), (ServiceCallback)adapterListenerHolder.listener);
        }
        catch (RemoteException ex) {
            // A RemoteException from the binder calls is wrapped, so callers handle only
            // AdException3.
            throw new AdException3(ex);
        }
    }
    
    @Override
    public final Object newAd(final AdRequestParams3 adResponse, final AdConfig adRequest2, final AdapterListenerHolder adapterListenerHolder) throws AdException3, LoadException2 {
        // Formats are compared as strings, so the integer 6 must appear as "6"; error code 1 here
        // is distinct from code 0 used below.
        if (!adResponse.request.adRequest.formats.contains(Integer.toString(6))) {
            throw new LoadException2("Unified must be used for RTB.", 1);
        }
        final NativeAdAssets2 fromUnifiedAd = NativeAdAssets2.fromUnifiedAd(this.unifiedAd);
        // E.g. a unified ad reporting format 7 while formats holds only "6" throws here with code
        // 0.
        if (!adResponse.request.adRequest.formats.contains(Integer.toString(fromUnifiedAd.getFormat()))) {
            throw new LoadException2("No corresponding native ad listener", 0);
        }
        final AbstractAdSettings abstractAdSettings = this.sessionConfig.createAd(new AdRequestWrapper(adResponse, adRequest2, adapterListenerHolder.name), new ConfigHolder3(fromUnifiedAd), new SettingsHolder(null, null, this.unifiedAd));
        ((ResponseSink)adapterListenerHolder.listener).setResult(abstractAdSettings.getSettings());
        return abstractAdSettings.createAdapter();
    }
    
    public RtbNativeLoader(final Context context, final SessionConfig sessionConfig) {
        this.context = context;
        this.sessionConfig = sessionConfig;
    }
}
