package garteto.ads;

/**
 * A request component that also provides the listeners ViewRenderer builds the view tracker of a
 * custom rendered ad from.
 */
public abstract class AdRequestComponent extends AbstractRequest {
    public Provider<ListenerRegistry2> clickListenerProvider;
    public Provider<DefaultsNotifier> impressionListenerProvider;
    public Provider<ListenerBroadcaster> eventListenerProvider;
    public Provider<ViewClickListener> appEventListenerProvider;
    public Provider<PageRequestSource> metadataListenerProvider;
}
