/*
 * Immutable trace record holding a timestamp, a name and a parent node. Each node refers back
 * through parent, so nodes form a chain. Parameters are non-null by default under the annotation.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TraceNode {
    public final String name;
    public final TraceNode parent;
    public final long timestamp;

    public TraceNode(long j, String str, TraceNode traceNode) {
        this.timestamp = j;
        this.name = str;
        this.parent = traceNode;
    }
}
