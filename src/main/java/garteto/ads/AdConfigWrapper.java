package garteto.ads;

/**
 * Holds one LiveValueBase and adds nothing else to the base.
 */
public final class AdConfigWrapper extends ConfigWrapperBase
{
    public final LiveValueBase config;
    
    public AdConfigWrapper(final LiveValueBase config) {
        super();
        this.config = config;
    }
}
