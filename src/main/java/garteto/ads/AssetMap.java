/*
 * Pairs a TimingLog delegate with a map of TraceNode values keyed by string; the map starts empty,
 * is mutable and is exposed directly.
 */
package garteto.ads;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AssetMap
{
    public final Map<String, TraceNode> assets;
    public final TimingLog delegate;
    
    public AssetMap(final TimingLog delegate) {
        this.delegate = delegate;
        this.assets = new HashMap<String, TraceNode>();
    }
}
