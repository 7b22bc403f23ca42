/*
 * An abstract native-ad record whose subclasses supply body, call-to-action, title, star rating
 * and media content; the nested listener receives an instance once it has loaded.
 */
package garteto.nativeads;

import garteto.admob.AdRequestConfig;

public abstract class AdInfo
{
    public interface AdInfoListener
    {

        public abstract void onLoaded(AdInfo unifiednativead);
    }


    public AdInfo()
    {
    }

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getTitle();

    public abstract Double getStarRating();

    /**
     * The ad's video controller.
     */
    public abstract AdRequestConfig getMediaContent();

}
