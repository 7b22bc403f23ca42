/*
 * Immutable triple that groups an ad config, the request parcel and the holder that receives the
 * result, all as public final fields.
 */
package garteto.ads;

public final class AdRequestHolder3<AdT extends AdObject>
{
    public final ValueObject adConfig;
    public final AdHolder<AdT> callback;
    public final AdInfoParcel adRequest;
    
    public AdRequestHolder3(final ValueObject adConfig, final AdInfoParcel adRequest, final AdHolder<AdT> callback) {
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.callback = callback;
    }
}
