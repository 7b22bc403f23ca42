package garteto.ads;

import java.util.HashMap;

/**
 * Gives a new, empty map on every get(); the component caches the first one.
 */
public final class HeaderMapHolder implements Provider {
    public static final HeaderMapHolder INSTANCE = new HeaderMapHolder();

    @Override
    public final Object get() {
        return new HashMap<>();
    }
}
