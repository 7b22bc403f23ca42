package garteto.ads;

/**
 * Subclasses supply the interstitial pipeline and build one request component per page session.
 */
public abstract class RequestFactory {

    public abstract AdRequestPipeline<InterstitialAdResult> getSettings();

    public abstract RequestHandle buildRequest(AdRequestWrapper pageSession,
                                                  BaseRequest requestFactory);
}
