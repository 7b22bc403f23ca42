package garteto.ads;

/**
 * Sets up, once, the hybrid encryption that signal payloads are sealed with. The key it is set up
 * with is one the SDK keeps hidden, and this build has none: HybridEncrypt.instance stays unset,
 * and a payload that needs it cannot be sealed.
 */
public final class SignalInitializer {
    public static boolean started;

    public static synchronized void init(AdRequestParams2 request) {
        if (started) {
            return;
        }
        started = true;
        AdLog.debug("No signal encryption key in this build; payloads are not sealed.");
    }
}
