/*
 * Immutable bundle of a signal loader, request params, ad config and listener holder passed
 * together, with no behaviour.
 */
package garteto.ads;

public final class TriggerContext {
    public final AdRequestParams3 request;
    public final AdConfig config;
    public final AdapterListenerHolder listener;
    public final AdapterSignalLoader signals;

    public TriggerContext(AdapterSignalLoader signals, AdRequestParams3 request, AdConfig config, AdapterListenerHolder listener) {
        this.signals = signals;
        this.request = request;
        this.config = config;
        this.listener = listener;
    }
}
