package garteto.ads;

import java.util.Map;

/**
 * Action handler that attaches the given {@link AdWebView} to the owner's case handler.
 */
public final class ActionBinding implements ActionHandler {
    public final ActionOwner owner;
    public final AdWebView listener;

    public ActionBinding(final ActionOwner owner, final AdWebView listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void handle(final Object object, final Map parameters) {
        final AdWebView adWebView = ((AdWebView) object);
        // Always attaches the listener from the constructor, never the handled object, and the
        // parameters are not read.
        owner.caseHandler.attach(listener);
    }
}
