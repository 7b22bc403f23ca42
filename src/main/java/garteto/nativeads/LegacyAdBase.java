/*
 * A deprecated abstract payload base that adds only an empty nested interface.
 */
package garteto.nativeads;

@Deprecated
public abstract class LegacyAdBase extends AdPayloadBase
{
    public interface LegacyTag {

    }
    
    public LegacyAdBase()
    {
    }
}
