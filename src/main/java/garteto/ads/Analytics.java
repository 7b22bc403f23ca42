package garteto.ads;

import android.content.Context;

import java.util.Set;

/**
 * The listeners of a page's analytics events, each called on its own executor.
 */
public final class Analytics extends ListenerRegistry2<SignalsBuilder> {
    public Analytics(Set<ExecutorTask<SignalsBuilder>> listeners) {
        super(listeners);
    }

    /**
     * Attaches every listener to the context, on its own executor.
     */
    public final void record(Context context) {
        forEachListener(new ContextInitializer(context));
    }
}
