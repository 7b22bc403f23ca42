/*
 * Supplies the shared session id from AdsComponents, failing through AdLog.checkNotNull if it is
 * null.
 */
package garteto.ads;

public final class SessionIdProvider implements Provider {
    public SessionIdProvider(AdsModule module) {}

    @Override
    public final Object get() {
        String sessionId = AdsComponents.INSTANCE.sessionId;
        AdLog.checkNotNull(sessionId, "Cannot return null from a non-@Nullable @Provides method");
        return sessionId;
    }
}
