package garteto.ads;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The listeners of one ad load, each with the executor it is called on, sorted by the events they
 * take: clicks, failures, ad events, impressions, loads and app events.
 */
public final class ListenerRegistry {
    public final Set<ExecutorTask<?>> clickListeners;
    public final Set<ExecutorTask<?>> failureListeners;
    public final Set<ExecutorTask<?>> eventListeners;
    public final Set<ExecutorTask<?>> impressionListeners;
    public final Set<ExecutorTask<?>> loadListeners;
    public final Set<ExecutorTask<?>> appEventListeners;

    public ListenerRegistry(Builder builder) {
        this.clickListeners = builder.clickListeners;
        this.failureListeners = builder.failureListeners;
        this.eventListeners = builder.eventListeners;
        this.impressionListeners = builder.impressionListeners;
        this.loadListeners = builder.loadListeners;
        this.appEventListeners = builder.appEventListeners;
    }

    /**
     * Collects the listeners; build hands them to a new registry.
     */
    public static final class Builder {
        public final Set<ExecutorTask<?>> clickListeners = new HashSet<>();
        public final Set<ExecutorTask<?>> failureListeners = new HashSet<>();
        public final Set<ExecutorTask<?>> eventListeners = new HashSet<>();
        public final Set<ExecutorTask<?>> impressionListeners = new HashSet<>();
        public final Set<ExecutorTask<?>> loadListeners = new HashSet<>();
        public final Set<ExecutorTask<?>> appEventListeners = new HashSet<>();

        public final Builder addClickListener(Object listener, Executor executor) {
            this.clickListeners.add(new ExecutorTask<>(listener, executor));
            return this;
        }

        public final Builder addFailureListener(Object listener, Executor executor) {
            this.failureListeners.add(new ExecutorTask<>(listener, executor));
            return this;
        }

        public final Builder addImpressionListener(Object listener, Executor executor) {
            this.impressionListeners.add(new ExecutorTask<>(listener, executor));
            return this;
        }

        public final Builder addLoadListener(Object listener, Executor executor) {
            this.loadListeners.add(new ExecutorTask<>(listener, executor));
            return this;
        }

        public final ListenerRegistry build() {
            return new ListenerRegistry(this);
        }
    }
}
