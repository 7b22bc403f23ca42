package garteto.ads;

/**
 * Subclasses supply the broadcaster, loader config and event tracker.
 */
public abstract class AdSessionBase extends AdComponents
{
    public abstract ListenerBroadcaster2 getBroadcaster();
    
    public abstract AdLoaderConfig getLoaderConfig();
    
    public abstract AdEventTracker getEventTracker();
}
