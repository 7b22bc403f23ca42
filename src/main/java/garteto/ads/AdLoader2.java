/*
 * Generic contract that maps an int and a string to an AdLoader of the same ad type.
 */
package garteto.ads;

public interface AdLoader2<AdT>
{
    AdLoader<AdT> loadAd(final int p0, final String p1);
}
