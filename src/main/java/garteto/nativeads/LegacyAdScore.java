/*
 * A deprecated abstract payload that adds one abstract Double score getter.
 */
package garteto.nativeads;

@Deprecated
public abstract class LegacyAdScore extends AdPayloadBase
{
    public interface LegacyFlag {

    }
    
    public abstract Double getScore();
}
