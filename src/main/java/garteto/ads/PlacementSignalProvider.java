package garteto.ads;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/**
 * Collects the signals of a request as name and value pairs, limited to the given placements.
 */
public interface PlacementSignalProvider {
    ListenableFuture<Map<String, String>> collectSignals(Context context, Set<String> placementFilter);
}
