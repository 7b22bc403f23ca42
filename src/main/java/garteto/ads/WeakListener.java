/*
 * ActionHandler that holds its target weakly and, for each action, passes the target and the
 * action's map to the wrapped handler. Once the target has been collected, the next action
 * unregisters this listener under its name instead.
 */
package garteto.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener<T> implements ActionHandler<Object> {
    public final HandlerRegistry registry;
    public final WeakReference<T> targetReference;
    public final String name;
    public final ActionHandler<T> handler;

    /**
     * The marker argument is not stored.
     */
    public WeakListener(HandlerRegistry registry, WeakReference targetReference, String name, ActionHandler handler, RegistryMarker marker) {
        this.registry = registry;
        this.targetReference = targetReference;
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // The target is read once into a local, so it cannot be collected between the null check
        // and the handler call.
        T target = this.targetReference.get();
        if (target == null) {
            // The target was collected, so this listener removes itself.
            this.registry.unregister(this.name, this);
        } else {
            this.handler.handle(target, map);
        }
    }
}
