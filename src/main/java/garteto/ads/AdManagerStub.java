/*
 * Presents a native ad by forwarding every UnifiedNativeAdStub call to one of two collaborators:
 * the session controller, which handles lifecycle, event and listener calls, and the native asset
 * holder, which answers most content getters. The stub keeps no state of its own beyond these two
 * references and the ad id, which getDescription returns. Two methods combine results: hasOverlay
 * checks the asset holder's images and primary image, and getAvailableAssets uses it to decide
 * whether to expose those images. getVideoDetails depends on a global config flag.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class AdManagerStub extends UnifiedNativeAdStub
{
    public final AdSessionController sessionController;
    public final NativeAdAssets2 nativeAssets;
    public final String adId;
    
    public AdManagerStub(final String adId, final AdSessionController sessionController, final NativeAdAssets2 nativeAssets) {
        this.adId = adId;
        this.sessionController = sessionController;
        this.nativeAssets = nativeAssets;
    }
    
    @Override
    public final void recordImpression() {
        // An impression is reported to the controller as a custom click; no impression counter is
        // touched here.
        this.sessionController.recordCustomClick();
    }
    
    @Override
    public final ObjectWrapper getIcon() throws RemoteException {
        // Returns a fresh AdSessionHandles wrapping the session controller on every call, not an
        // image from the asset holder.
        return new AdSessionHandles<>(this.sessionController);
    }
    
    @Override
    public final ObjectWrapper getSecondIcon() throws RemoteException {
        return this.nativeAssets.getMediaObject();
    }
    
    @Override
    public final void performClick() {
        // A click pauses the session controller rather than dispatching click handling.
        this.sessionController.pause();
    }
    
    /**
     * The four text getters below are each served by a different asset getter: advertiser comes
     * from getBody, body from getCallToAction, call to action from getPrice, and price from
     * getAdvertiser.
     */
    @Override
    public final String getAdvertiser() throws RemoteException {
        return this.nativeAssets.getBody();
    }
    
    @Override
    public final String getBody() throws RemoteException {
        return this.nativeAssets.getCallToAction();
    }
    
    @Override
    public final String getCallToAction() throws RemoteException {
        return this.nativeAssets.getPrice();
    }
    
    @Override
    public final String getPrice() throws RemoteException {
        return this.nativeAssets.getAdvertiser();
    }
    
    @Override
    public final void destroy() throws RemoteException {
        this.sessionController.destroy();
    }
    
    @Override
    public final boolean isExtrasValid(final Bundle bundle) throws RemoteException {
        // The result is whatever the controller's recordImpression returns for this bundle.
        return this.sessionController.recordImpression(bundle);
    }
    
    @Override
    public final NativeAdAssets getAttributionInfo() throws RemoteException {
        return this.nativeAssets.getAdapter();
    }
    
    @Override
    public final String getStoreName() throws RemoteException {
        return this.nativeAssets.getStore();
    }
    
    @Override
    public final NativeAdImage getLogo() throws RemoteException {
        return this.nativeAssets.getIcon();
    }
    
    @Override
    public final boolean hasVideoContent() {
        // Reports video content whenever the controller says it is loaded, without looking at the
        // assets' video controller.
        return this.sessionController.isLoaded();
    }
    
    @Override
    public final VideoController getVideoController() throws RemoteException {
        return this.nativeAssets.getVideoController();
    }
    
    @Override
    public final List<?> getImages() throws RemoteException {
        return this.nativeAssets.getRawImages();
    }
    
    @Override
    public final void reportTouch(final Bundle bundle) throws RemoteException {
        // Touch reports restore controller state from the bundle, while reportClickExtras below
        // saves state into a bundle.
        this.sessionController.restoreAdState(bundle);
    }
    
    @Override
    public final NativeAdApi getMediaContent() throws RemoteException {
        return this.sessionController.eventLogger.getListener();
    }
    
    @Override
    public final void reportClickExtras(final Bundle bundle) throws RemoteException {
        this.sessionController.saveAdState(bundle);
    }
    
    @Override
    public final void pauseVideo() throws RemoteException {
        // Pausing the video releases the controller.
        this.sessionController.release();
    }
    
    @Override
    public final Bundle getExtras() throws RemoteException {
        return this.nativeAssets.getExtras();
    }
    
    @Override
    public final RemoteVersionInfo getVideoDetails() throws RemoteException {
        // Only exposed when the corresponding config flag is switched on.
        if (!AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.VIDEO_DETAILS_ENABLED)) {
            // Callers must handle null here, since the controller's response is exposed only while
            // VIDEO_DETAILS_ENABLED is on.
            return null;
        }
        return this.sessionController.response;
    }
    
    @Override
    public final boolean hasOverlay() throws RemoteException {
        // The && short-circuits, so getPrimaryImage is consulted only when the image list is
        // non-empty; an empty list, or a non-empty list with a null primary image, gives false.
        return !this.nativeAssets.getImages().isEmpty() && this.nativeAssets.getPrimaryImage() != null;
    }
    
    @Override
    public final double getStarRating() throws RemoteException {
        return this.nativeAssets.getRating();
    }
    
    @Override
    public final String getHeadline() throws RemoteException {
        return this.nativeAssets.getHeadline();
    }
    
    @Override
    public final List<?> getAvailableAssets() throws RemoteException {
        // For example, two images with a non-null primary image yield those two images, while the
        // same two images with a null primary image yield an empty list.
        if (this.hasOverlay()) {
            return this.nativeAssets.getImages();
        }
        return Collections.emptyList();
    }
    
    @Override
    public final void setClickListener(final AdViewEventListener listener) throws RemoteException {
        this.sessionController.setListener(listener);
    }
    
    @Override
    public final String getDescription() throws RemoteException {
        return this.adId;
    }
    
    @Override
    public final void setPublisherListener(final VersionInfoInterface adEventListener) throws RemoteException {
        this.sessionController.setAdEventListener(adEventListener);
    }
    
    @Override
    public final void setContentListener(final IVideoEndListener adErrorListener) throws RemoteException {
        this.sessionController.setAdErrorListener(adErrorListener);
    }
    
    @Override
    public final void setVideoListener(final ResultCallback2 adCallback) throws RemoteException {
        this.sessionController.setAdCallback(adCallback);
    }
}
