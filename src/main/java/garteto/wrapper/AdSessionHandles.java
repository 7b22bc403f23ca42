package garteto.wrapper;

import android.os.IBinder;

/**
 * Wraps an object (a context, view, map ...) so it can be passed as an {@link ObjectWrapper}
 * binder within this process.
 */
public final class AdSessionHandles<T> extends ObjectWrapper.Stub {
    public final T object;

    public AdSessionHandles(T object) {
        this.object = object;
    }

    /**
     * Returns the object a wrapper of this process holds; a wrapper from elsewhere cannot be
     * unwrapped.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof AdSessionHandles) {
            return ((AdSessionHandles<T>) wrapper).object;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof AdSessionHandles) {
            return ((AdSessionHandles<T>) binder).object;
        }
        throw new IllegalArgumentException("Binder object is not a wrapper of this process");
    }
}
