/*
 * Produces ad-result futures. loadAd writes the callback and the bundle into the shared builder
 * state, builds an AdLoader4 from it, and feeds that loader, the app component, the request holder
 * and the media listener into an AdViewModelBuilder.
 */
package garteto.ads;

import android.os.Bundle;

public final class ProviderFactory3 extends BaseAdFactory<AdResult> {
    public final AdLoader4.AdBuilderState builderAux;
    public final RequestHolder component;
    public final ComponentBase module;
    public final MediaListener moduleDeps;

    public ProviderFactory3(ComponentBase adRequest2, RequestHolder requestHolder, AdLoader4.AdBuilderState adRequest, MediaListener outerMod) {
        this.module = adRequest2;
        this.component = requestHolder;
        this.builderAux = adRequest;
        this.moduleDeps = outerMod;
    }

    @Override
    public ListenableFuture<AdResult> loadAd(AdLoadCallback callback, Bundle bundle) {
        AppComponent2 appComponent2 = (AppComponent2) this.module;
        // Each failed null check falls through to throw null, which raises NullPointerException;
        // module is checked first, then moduleDeps, then component, and a non-AppComponent2 module
        // throws ClassCastException.
        if (appComponent2 != null) {
            AdLoader4.AdBuilderState builderState = this.builderAux;
            // builderAux is shared, so each call overwrites the callback and bundle left by the
            // previous call.
            builderState.callback = callback;
            builderState.bundle = bundle;
            AdLoader4 loaderMod = builderState.build();
            MediaListener outerModVar = this.moduleDeps;
            if (outerModVar != null) {
                RequestHolder component2 = this.component;
                if (component2 != null) {
                    AdLog.checkInjected(outerModVar, MediaListener.class);
                    AdLog.checkInjected(loaderMod, AdLoader4.class);
                    AdLog.checkInjected(component2, RequestHolder.class);
                    // The remaining arguments are new default objects or nulls, and
                    // build().create() supplies the returned future.
                    return new AdViewModelBuilder(appComponent2, component2, new AdConstants(), new EmptyHolder6(), new DefaultSettings(), new EnabledSetUtil(), outerModVar, loaderMod, new EmptyTag(), null, null, null, null).build().create();
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }
}
