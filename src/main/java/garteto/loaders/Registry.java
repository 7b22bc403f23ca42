package garteto.loaders;

import java.util.HashMap;
import java.util.Map;

import garteto.common.ParcelWriter;

public class Registry {
    /**
     * Wraps any value unchanged. Its getDataClass throws, so passing it to register fails.
     */
    public static final Wrapper.Factory<?> FALLBACK = new Wrapper.Factory<Object>() {
        @Override
        public Wrapper<Object> create(Object obj) {
            return new ValueWrapper(obj);
        }

        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    /**
     * Keyed by each factory's data class; a second factory for the same class replaces the first.
     */
    public final Map<Class<?>, Wrapper.Factory<?>> factories = new HashMap<>();

    public static final class ValueWrapper implements Wrapper<Object> {
        public final Object value;

        /**
         * Nothing to free, since the wrapper does not own the value.
         */
        @Override
        public void release() {
        }

        public ValueWrapper(Object obj) {
            this.value = obj;
        }

        @Override
        public Object get() {
            return this.value;
        }
    }

    /**
     * Synchronized with register, so lookups never see the map mid-update.
     */
    public synchronized <T> Wrapper<T> wrap(T t) {
        Wrapper.Factory factory;
        ParcelWriter.checkNotNull(t, "Argument must not be null");
        factory = (Wrapper.Factory) this.factories.get(t.getClass());
        if (factory == null) {
            // No exact match: use the first factory accepting a supertype
            for (Wrapper.Factory candidate : this.factories.values()) {
                if (candidate.getDataClass().isAssignableFrom(t.getClass())) {
                    factory = candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = FALLBACK;
        }
        return factory.create(t);
    }

    public synchronized void register(Wrapper.Factory<?> factory) {
        this.factories.put(factory.getDataClass(), factory);
    }
}
