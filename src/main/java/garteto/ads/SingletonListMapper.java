package garteto.ads;

import java.util.Collections;

/**
 * Converts an AdSessionController into a one-element immutable list holding AdLog.wrap of it.
 */
public final class SingletonListMapper implements Converter {
    public static final Converter INSTANCE = new SingletonListMapper();

    @Override
    public final Object convert(Object obj) {
        return Collections.singletonList(AdLog.wrap((AdSessionController) obj));
    }
}
