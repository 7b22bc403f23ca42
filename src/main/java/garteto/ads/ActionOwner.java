package garteto.ads;

/**
 * Owner of a GMSG action: its case handler takes the ad web view the action attaches.
 */
public class ActionOwner {
    public CaseHandler caseHandler;

    /**
     * Takes the ad web view an action attaches.
     */
    public interface CaseHandler {
        void attach(AdWebView adWebView);
    }
}
