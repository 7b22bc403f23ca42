/*
 * Picks a DataRewinder for a data object from factories registered by data class. wrap first tries
 * an exact class match, then a registered factory whose class is a supertype, and finally
 * FALLBACK, which hands back the same object on each rewind. register and wrap both synchronize on
 * the instance, so a lookup and an update do not interleave.
 */
package garteto.loaders;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.HashMap;
import java.util.Map;

import garteto.common.ParcelWriter;

public class Registry {
    public static final DataRewinder.Factory<?> FALLBACK = new DataRewinder.Factory<Object>() {
        @Override
        public DataRewinder<Object> build(Object obj) {
            return new ValueWrapper(obj);
        }

        @Override
        public Class<Object> getDataClass() {
            // Because this throws, FALLBACK must never be passed to register, which calls
            // getDataClass.
            throw new UnsupportedOperationException("Not implemented");
        }
    };

    /**
     * Keyed by each factory's getDataClass value, so exact lookups use the runtime class of the
     * data.
     */
    public final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

    /**
     * Does no rewinding: rewindAndGet returns the object given at construction, and cleanup
     * releases nothing.
     */
    public static final class ValueWrapper implements DataRewinder<Object> {
        public final Object value;

        @Override
        public void cleanup() {
        }

        public ValueWrapper(Object obj) {
            this.value = obj;
        }

        @Override
        public Object rewindAndGet() {
            return this.value;
        }
    }

    public synchronized <T> DataRewinder<T> wrap(T t) {
        DataRewinder.Factory factory;
        ParcelWriter.checkNotNull(t, "Argument must not be null");
        factory = (DataRewinder.Factory) this.factories.get(t.getClass());
        if (factory == null) {
            // No exact match: use the first factory accepting a supertype
            for (DataRewinder.Factory candidate : this.factories.values()) {
                // HashMap iteration order is unspecified, so when several registered supertypes
                // match, which one is picked is not fixed.
                if (candidate.getDataClass().isAssignableFrom(t.getClass())) {
                    factory = candidate;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = FALLBACK;
        }
        return factory.build(t);
    }

    public synchronized void register(DataRewinder.Factory<?> factory) {
        // A second factory for the same data class replaces the first.
        this.factories.put(factory.getDataClass(), factory);
    }
}
