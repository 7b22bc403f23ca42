/*
 * Interface declaring eight lookup, map and swap operations over untyped objects, whose meaning
 * each implementation defines.
 */
package garteto.ads;

import java.util.Map;

public interface UnsafeAccessor {
    boolean isEnabled(Object location);

    int compareAndSwap(int oldValue, Object location, Object ofObject);

    Object getObject(Object object);

    Map<?, ?> getMap(Object object);

    PairHolder<?, ?> getFieldOffset(Object object);

    Object getAndSet(Object object, Object offset);

    Map<?, ?> getMapForUpdate(Object object);

    Object getValue(Object object);

}
