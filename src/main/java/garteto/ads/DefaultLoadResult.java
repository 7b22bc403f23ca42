package garteto.ads;

/**
 * What AdLoadTask's deprecated load gives: the request, the ad unit id, the device info read for
 * it, the request time and the call options.
 */
public final class DefaultLoadResult implements LoadResult {
    public final AdRequestParcel3 request;
    public final String adUnitId;
    public final LoadResult deviceInfo;
    public final long requestTime;
    public final CallOptions options;

    public DefaultLoadResult(final AdRequestParcel3 request, final String adUnitId, final LoadResult deviceInfo, final long requestTime, final CallOptions options) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.deviceInfo = deviceInfo;
        this.requestTime = requestTime;
        this.options = options;
    }
}
