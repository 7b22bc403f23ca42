/*
 * Supplies a new TripleHolder on each get that groups the will-build, did-build and
 * failed-to-build URL request events.
 */
package garteto.ads;

public final class UrlEventProvider implements Provider 
{    
    @Override
    public final Object get() {
        final TripleHolder holder = new TripleHolder(AdEventType.REQUEST_WILL_BUILD_URL, AdEventType.REQUEST_DID_BUILD_URL, AdEventType.REQUEST_FAILED_TO_BUILD_URL);
        AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
