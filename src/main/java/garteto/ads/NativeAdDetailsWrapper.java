/*
 * Serves a native ad's details by passing each getter through to a NativeAdAssets2 object. The
 * price string set at construction is returned directly. Lifecycle calls go to an
 * AdSessionController: release, impression recording, and the bundle-based click and touch
 * reports. The controller and assets are shared with whoever built this object, and this class
 * keeps no state of its own.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class NativeAdDetailsWrapper extends NativeAppInstallAdStub {
    public final AdSessionController adSessionController;
    public final NativeAdAssets2 assets;
    /**
     * Fixed at construction and returned by getPrice without consulting the assets.
     */
    public final String price;

    public NativeAdDetailsWrapper(String price, AdSessionController adSessionController, NativeAdAssets2 assets) {
        this.price = price;
        this.adSessionController = adSessionController;
        this.assets = assets;
    }

    @Override
    public final ObjectWrapper getMainImageWrapper() throws RemoteException {
        AdSessionController adSessionController = this.adSessionController;
        // Builds a new AdSessionHandles around the controller on every call instead of reusing
        // one.
        return new AdSessionHandles<>(adSessionController);
    }

    @Override
    public final ObjectWrapper getLogoWrapper() throws RemoteException {
        return this.assets.getMediaObject();
    }

    @Override
    public final String getBody() throws RemoteException {
        return this.assets.getBody();
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return this.assets.getCallToAction();
    }

    @Override
    public final String getStore() throws RemoteException {
        return this.assets.getPrice();
    }

    @Override
    public final void destroy() throws RemoteException {
        // Releases the shared controller, so later calls that use it act on a released session.
        this.adSessionController.release();
    }

    @Override
    public final boolean recordImpression(Bundle bundle) throws RemoteException {
        // Returns the controller's own boolean result for the impression.
        return this.adSessionController.recordImpression(bundle);
    }

    @Override
    public final NativeAdAssets getAttributionInfo() throws RemoteException {
        return this.assets.getAdapter();
    }

    @Override
    public final String getDescription() throws RemoteException {
        return this.assets.getStore();
    }

    @Override
    public final NativeAdImage getLogoImage() throws RemoteException {
        return this.assets.getIcon();
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        return this.assets.getVideoController();
    }

    @Override
    public final List<?> getImages() throws RemoteException {
        return this.assets.getRawImages();
    }

    @Override
    public final void reportClick(Bundle bundle) throws RemoteException {
        this.adSessionController.restoreAdState(bundle);
    }

    @Override
    public final void reportTouch(Bundle bundle) throws RemoteException {
        this.adSessionController.saveAdState(bundle);
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return this.assets.getExtras();
    }

    @Override
    public final double getStarRating() throws RemoteException {
        return this.assets.getRating();
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return this.assets.getHeadline();
    }

    @Override
    public final String getPrice() throws RemoteException {
        // Returns the constructor's price string, which may differ from what the assets hold.
        return this.price;
    }
}
