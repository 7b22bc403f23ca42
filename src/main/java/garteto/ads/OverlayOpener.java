/*
 * When show is called, takes an overlay parcel from a settable future wrapper and launches an
 * overlay with it in the given context.
 */
package garteto.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import garteto.core.ServiceLocator;
import garteto.overlay.AdOverlayStarter;

public final class OverlayOpener implements ContextListener {

    public final SettableFutureWrapper parcelSupplier;

    public OverlayOpener(SettableFutureWrapper parcelSupplier) {
        this.parcelSupplier = parcelSupplier;
    }

    @Override
    public final void show(boolean z, Context context) {
        SettableFutureWrapper settableFutureWrapper = this.parcelSupplier;
        // Any exception from getting the parcel or launching the overlay is caught and dropped, so
        // show never reports a failure to its caller.
        try {
            AdOverlayStarter launcher = ServiceLocator.instance.settings;
            AdOverlayStarter.launch(
                    context, (AdOverlayInfoParcel) settableFutureWrapper.get(), true);
        } catch (Exception unused) {
        }
    }
}
