package garteto.ads;

import java.util.Collections;
import java.util.Set;

/**
 * The listener an ad reports its context events to, and the web view it is shown in (null when
 * it has none).
 */
public class BaseRequest {
    public final ContextListener value;
    public final AdWebView adWebView;
    public final AdWebView webView;

    public BaseRequest(ContextListener listener) {
        this(listener, null);
    }

    public BaseRequest(ContextListener listener, AdWebView webView) {
        this.value = listener;
        this.adWebView = webView;
        this.webView = webView;
    }

    /**
     * The listeners this module adds to an ad's events; none unless a subclass adds some.
     */
    public Set<ExecutorTask<Event>> getRequirements(ModuleContext moduleContext) {
        return Collections.emptySet();
    }
}
