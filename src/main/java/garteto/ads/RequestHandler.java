/*
 * Thin BaseRequest subclass; the one-argument constructor passes null for the AdWebView.
 */
package garteto.ads;

public final class RequestHandler extends BaseRequest {
    public RequestHandler(ContextListener contextListener) {
        super(contextListener, null);
    }

    public RequestHandler(ContextListener contextListener, AdWebView adWebView) {
        super(contextListener, adWebView);
    }
}
