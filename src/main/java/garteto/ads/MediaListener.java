package garteto.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * The listener module of an ad's component: the listeners it was given, the int-event emitter it
 * builds once, and the value it hands on.
 */
public final class MediaListener {
    public Object fieldValue;
    public IntEventDispatcher intListener;
    public final Set<ExecutorTask<Throwing>> listeners;

    public MediaListener() {
        this(new HashSet<>());
    }

    public MediaListener(Set<ExecutorTask<Throwing>> listeners) {
        this.listeners = listeners;
    }

    /**
     * Builds the module.
     */
    public static final class Builder {
        public final Set<ExecutorTask<Throwing>> listeners = new HashSet<>();

        public final MediaListener register() {
            return new MediaListener(this.listeners);
        }
    }
}
