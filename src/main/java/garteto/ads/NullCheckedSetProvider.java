/*
 * Provider for the module's set of DefaultCallback tasks. get returns the bindings field only
 * after a null check, so a null set fails there instead of being handed on to callers.
 */
package garteto.ads;

import java.util.Set;

public final class NullCheckedSetProvider implements Provider
{
    public final ProvidesModule module;
    
    public NullCheckedSetProvider(final ProvidesModule module) {
        this.module = module;
    }
    
    @Override
    public final Object get() {
        final Set<ExecutorTask<DefaultCallback>> bindings = this.module.bindings;
        AdLog.checkNotNull(bindings, "Cannot return null from a non-@Nullable @Provides method");
        return bindings;
    }
}
