package garteto.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps futures of fire-and-forget work reachable until they are done.
 */
public final class FutureRegistry {
    public static final Set<ListenableFuture<?>> pendingFutures = Collections.synchronizedSet(new HashSet<>());
}
