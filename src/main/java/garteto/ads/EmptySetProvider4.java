/*
 * Returns Collections.emptySet() on every get(), checked so that this provider never returns null.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider4 implements Provider<Set> {
    public EmptySetProvider4(Module module) {
    }

    @Override
    public final Set get() {
        Set set = Collections.emptySet();
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
