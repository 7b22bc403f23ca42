package garteto.ads;

import android.app.Activity;

/**
 * A loaded rewarded ad, as RewardedAdImpl holds it: its video controller, response info and
 * metadata. Stand-in: the SDK's rewarded ad (the overlay it is shown in) is not shown in this
 * tree, and no loader here loads one (RewardedAdLoader answers no fill), so show only marks it
 * showing.
 */
public final class LoadedRewardedAd {
    public final VideoController videoController;
    public final AdapterResponseInfo adObject;
    public final MetadataSource metadata;
    public boolean isShowing;

    public LoadedRewardedAd(final VideoController videoController, final AdapterResponseInfo adObject, final MetadataSource metadata) {
        this.videoController = videoController;
        this.adObject = adObject;
        this.metadata = metadata;
    }

    public final void show(final boolean immersive, final Activity activity) {
        this.isShowing = true;
    }
}
