/*
 * Adapts a legacy mediation ad data object to the native mapper interface by reading its fields
 * directly. Text, rating, extras and flags are returned as stored, images are copied into
 * NativeAdImageStub objects, and most view-related calls unwrap their ObjectWrapper arguments and
 * check that the wrapped object exists.
 */
package garteto.ads;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

public final class OverlayAdapter extends NativeMapperBase {
    
    public final garteto.mediation.LegacyAdData wrapped;

    public OverlayAdapter(garteto.mediation.LegacyAdData wrapped) {
        this.wrapped = wrapped;
    }
    
    @Override
    public final String getHeadline() {
        return this.wrapped.headline;
    }
    
    @Override
    public final String getDescription() {
        return this.wrapped.body;
    }
    
    @Override
    public final String getCallToAction() {
        return this.wrapped.callToAction;
    }
    
    @Override
    public final double getStarRating() {
        return this.wrapped.starRating;
    }
    
    @Override
    public final String getStore() {
        return this.wrapped.store;
    }
    
    @Override
    public final String getAdvertiser() {
        return this.wrapped.advertiser;
    }
    
    @Override
    public final void bindViews(ObjectWrapper viewWrapper, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews) {
        // Unwrapping casts to HashMap and View, so a wrapper around any other type throws
        // ClassCastException before the null check below is reached.
        HashMap clickableMap = (HashMap) AdSessionHandles.unwrap(clickableViews);
        HashMap nonClickableMap = (HashMap) AdSessionHandles.unwrap(nonClickableViews);
        garteto.mediation.LegacyAdData wrapped = this.wrapped;
        View view = (View) AdSessionHandles.unwrap(viewWrapper);
        if (wrapped == null) {
            // Throwing null raises a NullPointerException, so a missing wrapped object fails here.
            throw null;
        }
    }
    
    @Override
    public final ObjectWrapper getAdChoicesView() {
        if (this.wrapped == null) {
            // When the wrapped object exists, no AdChoices view is returned.
            throw null;
        }
        return null;
    }
    
    @Override
    public final void recordImpression() {
        if (this.wrapped == null) {
            throw null;
        }
    }
    
    @Override
    public final boolean getOverrideClickHandling() {
        // Reports the wrapped object's enabled field as the click-handling override.
        return this.wrapped.enabled;
    }
    
    @Override
    public final boolean getOverrideImpressionRecording() {
        // Reports the wrapped object's muted field as the impression-recording override.
        return this.wrapped.muted;
    }
    
    @Override
    public final void trackView(ObjectWrapper viewWrapper) {
        garteto.mediation.LegacyAdData wrapped = this.wrapped;
        View view = (View) AdSessionHandles.unwrap(viewWrapper);
        if (wrapped == null) {
            throw null;
        }
    }
    
    @Override
    public final void recordClick(ObjectWrapper viewWrapper) {
        // Forwards the clicked view to the wrapped object's trackView; there is no explicit null
        // check here, so a null wrapped object raises NullPointerException from the call itself.
        wrapped.trackView((View) AdSessionHandles.unwrap(viewWrapper));
    }
    
    @Override
    public final void untrackView(ObjectWrapper viewWrapper) {
        garteto.mediation.LegacyAdData wrapped = this.wrapped;
        View view = (View) AdSessionHandles.unwrap(viewWrapper);
        if (wrapped == null) {
            throw null;
        }
    }
    
    @Override
    public final Bundle getExtras() {
        return this.wrapped.extras;
    }
    
    @Override
    public final VideoController getVideoController() {
        // A missing request config means there is no video controller, so null is returned.
        garteto.admob.AdRequestConfig config = this.wrapped.config;
        if (config != null) {
            return config.toVideoController();
        }
        return null;
    }
    
    @Override
    public final NativeAdImage getIcon() {
        garteto.nativeads.AdPayloadBase.PayloadFlag icon = this.wrapped.icon;
        if (icon != null) {
            NativeAdImage2 image;
            // The icon must be a NativeAdImage2 or the cast throws; its drawable, uri, scale,
            // width and height are copied into a new stub.
            return new NativeAdImageStub((image = (NativeAdImage2) icon).drawable, image.uri, image.scale, image.width, image.height);
        }
        return null;
    }

    @Override
    public final List getImageList() {
        List<garteto.nativeads.AdPayloadBase.PayloadFlag> images = wrapped.images;
        // A null image list yields null and an empty list yields an empty ArrayList; order is
        // kept, and each entry is cast to NativeAdImage2 and copied the same way as the icon.
        if (images != null) {
            ArrayList list = new ArrayList();
            for (garteto.nativeads.AdPayloadBase.PayloadFlag flag : images) {
                garteto.nativeads.AdPayloadBase.PayloadFlag first;
                garteto.nativeads.AdPayloadBase.PayloadFlag second = first = flag;
                NativeAdImage2 image;
                list.add(new NativeAdImageStub(((NativeAdImage2) first).drawable, (image = (NativeAdImage2) second).uri, image.scale, image.width, image.height));
            }
            return list;
        }
        return null;
    }
    
    @Override
    public final AdAttribution getAttribution() {
        // Attribution and the media view are never supplied by this adapter.
        return null;
    }
    
    @Override
    public final ObjectWrapper getMediaView() {
        return null;
    }
    
    @Override
    public final ObjectWrapper getAdView() {
        if (this.wrapped == null) {
            throw null;
        }
        return null;
    }
}
