package garteto.nativeads;

import garteto.adformats.AdAsset;

public abstract class AdInfo
{
    public interface AdInfoListener
    {

        /**
         * Receives the ad once it has loaded.
         */
        public abstract void onLoaded(AdInfo unifiednativead);
    }


    public AdInfo()
    {
    }

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getTitle();

    /**
     * A boxed Double, so null is a possible return value.
     */
    public abstract Double getStarRating();

    @Deprecated
    public abstract AdAsset getAsset();

}
