/*
 * Request whose getRequirements returns an empty set whatever moduleContext is passed; the
 * listener goes straight to BaseRequest.
 */
package garteto.ads;

import java.util.Collections;
import java.util.Set;

public final class NoOpDependencyModule extends BaseRequest {
    public NoOpDependencyModule(ContextListener contextListener) {
        super(contextListener);
    }

	@Override
	public final Set<ExecutorTask<Event>> getRequirements(ModuleContext moduleContext) {
        return Collections.emptySet();
    }
}
