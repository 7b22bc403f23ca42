/*
 * Accepts lifecycle events that lack a beta device token, except those from installations whose id
 * hash falls in bucket zero.
 */
package garteto.answers;

import java.util.HashSet;
import java.util.Set;

public class LifecycleEventFilter implements EventFilter {
    public static final Set<Event.Type> lifecycleTypes = new HashSet<Event.Type>() {
        {
            add(Event.Type.START);
            add(Event.Type.RESUME);
            add(Event.Type.PAUSE);
            add(Event.Type.STOP);
        }
    };
    public final int bucketCount;

    public LifecycleEventFilter(final int bucketCount) {
        this.bucketCount = bucketCount;
    }

    @Override
    public boolean accept(final Event event) {
        // True only for START, RESUME, PAUSE or STOP events without a beta device token.
        final boolean b = lifecycleTypes.contains(event.type) && event.payload.betaDeviceToken == null;
        // The remainder's sign follows the hash, hence abs: with bucketCount 4, hash 8 gives 0
        // (rejected) and hash -7 gives 3 (accepted); bucketCount 1 rejects all events, and 0
        // throws ArithmeticException.
        final boolean b2 = Math.abs(event.payload.installationId.hashCode() % bucketCount) != 0;

        return b && b2;
    }
}
