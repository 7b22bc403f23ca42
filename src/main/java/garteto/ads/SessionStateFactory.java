package garteto.ads;

/**
 * Provides the listener of a RequestSession.
 */
public final class SessionStateFactory implements Provider<AdEventInterface> {
    public final RequestSession session;

    public SessionStateFactory(final RequestSession session) {
        this.session = session;
    }

    @Override
    public final AdEventInterface get() {
        return this.session.listener;
    }
}
