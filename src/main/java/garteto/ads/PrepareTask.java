package garteto.ads;

/**
 * Ends a JavaScript session: the handlers it registered are all unregistered.
 */
public final class PrepareTask implements ValueCallback3 {
    @Override
    public final void onValue(final Object session) {
        AdLog.info("Ending javascript session.");
        ((AdEventListener5) session).onCatch();
    }
}
