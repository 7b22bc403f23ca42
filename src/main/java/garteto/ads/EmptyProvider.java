package garteto.ads;

/**
 * Provides the signal request's optional strings (its app id, and the URL StringProvider4 wraps).
 * Stand-in: the tree does not show a value for them; as the name says, none is provided, so every
 * get() gives null.
 */
public final class EmptyProvider implements Provider<String> {
    public static final EmptyProvider instance = new EmptyProvider();

    @Override
    public final String get() {
        return null;
    }
}
