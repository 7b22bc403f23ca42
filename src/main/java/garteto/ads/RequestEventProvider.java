/*
 * Provider that returns a new TripleHolder of the will-process, did-process and failed-to-process
 * response events, in that order, on every get call.
 */
package garteto.ads;

public final class RequestEventProvider implements Provider {
    @Override
    public final Object get() {
        TripleHolder holder = new TripleHolder(AdEventType.REQUEST_WILL_PROCESS_RESPONSE, AdEventType.REQUEST_DID_PROCESS_RESPONSE, AdEventType.REQUEST_FAILED_TO_PROCESS_RESPONSE);
        AdLog.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
