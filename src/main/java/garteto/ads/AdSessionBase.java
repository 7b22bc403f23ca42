package garteto.ads;

/**
 * Subclasses supply the broadcaster, the pipeline and the session's loaded ad.
 */
public abstract class AdSessionBase extends AdComponents
{
    public abstract ListenerBroadcaster2 getBroadcaster();
    
    public abstract Pipeline getPipeline();
    
    public abstract AdObject createRequestContext();
}
