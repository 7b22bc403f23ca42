package garteto.ads;

/**
 * Provides the action of a RequestSession.
 */
public final class SessionCallbackFactory implements Provider<Runnable> {
    public final RequestSession session;

    public SessionCallbackFactory(final RequestSession session) {
        this.session = session;
    }

    @Override
    public final Runnable get() {
        return this.session.action;
    }
}
