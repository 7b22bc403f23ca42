/*
 * Adapts an AdViewHolder to the UnifiedNativeAdMapperStub getters and tracking calls. Text, price,
 * rating and flag getters return holder fields, image getters build new NativeAdImageStub copies
 * from NativeAdImage2 assets, and View and map arguments arrive as ObjectWrapper values that
 * AdSessionHandles unwraps. Several overrides only check that the holder is non-null and then
 * return a fixed value.
 */
package garteto.ads;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import garteto.admob.AdRequestConfig;
import garteto.nativeads.AdPayloadBase.PayloadFlag;
import garteto.mediation.AdViewHolder;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

/**
 * Exposes an AdViewHolder's fields through the UnifiedNativeAdMapperStub getters. Each getter reads the
 * holder on every call rather than keeping copies, so later changes to the holder show through.
 */
public final class NativeAdAdapter extends UnifiedNativeAdMapperStub
{
    /**
     * Most methods dereference this without a check, so a null holder makes them throw
     * NullPointerException.
     */
    public final AdViewHolder delegate;

    public NativeAdAdapter(AdViewHolder holder)
    {
        delegate = holder;
    }

    @Override
    public final Bundle getExtras()
    {
        return delegate.options;
    }

    @Override
    public final float getAspectRatio() {
        return delegate.scale;
    }

    @Override
    public final VideoController getVideoController() {
        // Null when the holder has no adResponse; otherwise the controller comes from
        // AdRequestConfig.toVideoController.
        AdRequestConfig config = delegate.adResponse;
        if (config != null) {
            return config.toVideoController();
        }

        return null;
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper objectWrapper) {
        AdViewHolder holder = delegate;
        // The unwrapped object is cast to View, so a wrapped non-View throws ClassCastException;
        // after that only the holder null check runs.
        View view = (View) AdSessionHandles.unwrap(objectWrapper);
        if (holder == null) {
            throw null;
        }
    }

    @Override
    public final NativeAdAssets getMediationAdapter() {
        // No mediation adapter is exposed; callers always get null.
        return null;
    }

    @Override
    public final void cancelUnconfirmedClick() {
        // Does nothing except throw NullPointerException when the holder is null.
        if (delegate == null) {
            throw null;
        }
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        // The holder's extras object is wrapped in a new AdSessionHandles on every call, or null
        // when absent.
        Object obj = delegate.extras;
        if (obj == null) {
            return null;
        }
        return new AdSessionHandles<>(obj);
    }

    @Override
    public final ObjectWrapper getMediaView() {
        // After the null check this reports no media view; getMediaDuration and
        // getMediaContentView follow the same pattern with 0.0 and null.
        if (delegate == null) {
            throw null;
        }

        return null;
    }

    @Override
    public final float getMediaDuration() {
        if (delegate == null) {
            throw null;
        }

        return 0.0F;
    }

    @Override
    public final String getPrice() {
        return delegate.price;
    }

    @Override
    public final ObjectWrapper getMediaContentView() {
        if (delegate == null) {
            throw null;
        }

        return null;
    }

    @Override
    public final boolean hasVideoContent() {
        return delegate.visible;
    }

    @Override
    public final String getBody() {
        return delegate.body;
    }

    @Override
    public final List getImages() {
        // A null asset list gives an empty list, never null. Each entry must be a NativeAdImage2
        // or the cast throws ClassCastException; its drawable, uri, scale, width and height are
        // copied into a new NativeAdImageStub.
        List<PayloadFlag> list = delegate.assets;
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            PayloadFlag flag;
            NativeAdImage2 natImg;
            for (PayloadFlag item : list) {
                flag = item;
                natImg = (NativeAdImage2) flag;
                arrayList.add(new NativeAdImageStub(natImg.drawable, ((NativeAdImage2) flag).uri, ((NativeAdImage2) flag).scale, natImg.width, ((NativeAdImage2) flag).height));
            }
        }

        return arrayList;
    }

    @Override
    public final NativeAdImage getIcon() {
        // Same copy as getImages for the single icon asset; null when the holder has none.
        PayloadFlag flag = delegate.asset;
        if (flag != null) {
            return new NativeAdImageStub(((NativeAdImage2) flag).drawable, ((NativeAdImage2) flag).uri, ((NativeAdImage2) flag).scale, ((NativeAdImage2) flag).width, ((NativeAdImage2) flag).height);
        }

        return null;
    }

    @Override
    public final double getDoubleValue() {
        // A missing rating comes back as -1.0, so negative values mean absent; a stored 4.5
        // returns 4.5.
        Double d = delegate.rating;

        if (d != null) {
            return d.doubleValue();
        }

        return -1D;
    }

    @Override
    public final String getHeadline() {
        return delegate.headline;
    }

    @Override
    public final float getStarRating() {
        // After the null check the star rating is always 0.0; the holder's rating is only read by
        // getDoubleValue.
        if (delegate == null) {
            throw null;
        }

        return 0.0F;
    }

    @Override
    public final String getAdvertiser() {
        return delegate.advertiser;
    }

    @Override
    public final void trackView(ObjectWrapper objectwrapper) {
        AdViewHolder holder = delegate;
        View view = (View) AdSessionHandles.unwrap(objectwrapper);
        if (holder == null) {
            throw null;
        }
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper mapWrapper, ObjectWrapper secondMapWrapper) {
        // Unwrapped objects are cast directly, so wrong types throw ClassCastException; the view
        // and both maps go to bindViews in the order they arrived.
        HashMap firstMap = (HashMap) AdSessionHandles.unwrap(mapWrapper);
        HashMap secondMap = (HashMap) AdSessionHandles.unwrap(secondMapWrapper);

        View v = (View) AdSessionHandles.unwrap(objectWrapper);
        AdViewHolder holder = delegate;

        holder.bindViews(v, firstMap, secondMap);
    }

    @Override
    public final String getUrl() {
        return delegate.store;
    }

    @Override
    public final String getCallToAction() {
        return delegate.callToAction;
    }

    @Override
    public final boolean hasOverlay() {
        return delegate.clickable;
    }
}
