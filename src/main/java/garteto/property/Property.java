/*
 * Named accessor for a value of type V on an object of type T. Subclasses must implement get, and
 * set throws UnsupportedOperationException unless overridden, so properties are read-only by
 * default.
 */
package garteto.property;

import garteto.utils.AppUtils;

public abstract class Property<T, V> {
    public final String name;

    public abstract V get(T object);

    public Property(Class<V> type, String name) {
        this.name = name;
    }

    public void set(T object, V value) {
        throw new UnsupportedOperationException(AppUtils.appendTwo(AppUtils.startBuilder("Property "), this.name, " is read-only"));
    }
}
