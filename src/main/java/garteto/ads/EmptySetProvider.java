/*
 * Provider that returns the shared immutable empty set; the module argument is accepted but not
 * kept.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider {
    public EmptySetProvider(ProvidersModule module) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        AdLog.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
