/*
 * Mutable record that pairs a loaded ad with its load timestamp, the request that produced it and
 * its pipeline.
 */
package garteto.ads;

public final class AdHolder<AdT extends AdObject>
{
    public long loadTimestamp;
    public AdT ad;
    public AdRequestPipeline<AdT> listener;
    public AdRequestParams3 adRequest;
}
