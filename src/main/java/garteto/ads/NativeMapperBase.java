package garteto.ads;

import android.os.Bundle;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

/**
 * Base of a native ad mapper: the getters of the ad's assets and the calls that bind, track and
 * record it, as OverlayAdapter supplies them for a legacy ad.
 */
public abstract class NativeMapperBase {
    public abstract String getHeadline();

    public abstract String getDescription();

    public abstract String getCallToAction();

    public abstract double getStarRating();

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract void bindViews(ObjectWrapper viewWrapper, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews);

    public abstract ObjectWrapper getAdChoicesView();

    public abstract void recordImpression();

    public abstract boolean getOverrideClickHandling();

    public abstract boolean getOverrideImpressionRecording();

    public abstract void trackView(ObjectWrapper viewWrapper);

    public abstract void recordClick(ObjectWrapper viewWrapper);

    public abstract void untrackView(ObjectWrapper viewWrapper);

    public abstract Bundle getExtras();

    public abstract VideoController getVideoController();

    public abstract NativeAdImage getIcon();

    public abstract List getImageList();

    public abstract AdAttribution getAttribution();

    public abstract ObjectWrapper getMediaView();

    public abstract ObjectWrapper getAdView();
}
