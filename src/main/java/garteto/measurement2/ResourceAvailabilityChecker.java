/*
 * Reports a resource id as available when ResourceLookup.Entry.find returns a non-null entry;
 * INSTANCE is the shared checker.
 */
package garteto.measurement2;

public final class ResourceAvailabilityChecker implements ResourceChecker {
    public static final ResourceChecker INSTANCE = new ResourceAvailabilityChecker();

    @Override
    public final boolean hasResource(int i) {
        return ResourceLookup.Entry.find(i) != null;
    }
}
