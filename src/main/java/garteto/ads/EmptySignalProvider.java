/*
 * Supplies placement signals as an already completed future holding an immutable empty map. It
 * ignores both the context and the placement filter, so callers never have to wait for a result.
 */
package garteto.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A {@link PlacementSignalProvider} implementation that never returns any signal.
 */
public final class EmptySignalProvider implements PlacementSignalProvider {
    @Override
    public final ListenableFuture<Map<String, String>> collectSignals(final Context context, final Set<String> placementFilter) {
        return AdLog.immediateFuture(Collections.<String, String>emptyMap());
    }
}
