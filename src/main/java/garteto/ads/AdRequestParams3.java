package garteto.ads;

/**
 * One exchange with the ad server: the request as sent and the response it got.
 */
public final class AdRequestParams3 {
    public final ConfigHolder request;
    public final ParsedResponse adConfigs;

    public AdRequestParams3(ConfigHolder request, ParsedResponse adConfigs) {
        this.request = request;
        this.adConfigs = adConfigs;
    }
}
