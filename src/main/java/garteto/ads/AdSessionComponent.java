package garteto.ads;

/**
 * The session an adapter-backed ad is shown through (what AdapterSignalLoader gets from
 * KeysetFactory.createKeyHandler): an AdSessionBase that also provides the event sets the
 * adapter's listener reports to.
 */
public abstract class AdSessionComponent extends AdSessionBase {
    public Provider<EventBuilder> eventBuilder;
    public Provider<EventBase> eventBase;
    public Provider<StatsComponent> statsComponent;
}
