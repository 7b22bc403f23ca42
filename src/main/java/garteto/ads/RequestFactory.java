/*
 * Abstract factory that exposes an interstitial request pipeline and builds a request handle from
 * a session and a base request.
 */
package garteto.ads;

public abstract class RequestFactory {

    public abstract AdRequestPipeline<InterstitialAd> getSettings();

    public abstract RequestHandle buildRequest(AdRequestWrapper pageSession,
                                                  BaseRequest requestFactory);
}
