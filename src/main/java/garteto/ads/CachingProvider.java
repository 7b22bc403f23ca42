package garteto.ads;

/**
 * Asks its delegate once, on the first get, and hands out that same value after it. The check is
 * repeated under the lock, so threads racing on the first get all see one value.
 */
public final class CachingProvider<T> implements Provider<T>, Provider3<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public CachingProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    this.instance = result;
                    // The delegate is no longer needed once its value is held.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * A provider that makes delegate's value once; a delegate that already caches is returned as it
     * is.
     */
    public static <T> Provider<T> of(Provider<T> delegate) {
        return delegate instanceof CachingProvider ? delegate : new CachingProvider<>(delegate);
    }

    /**
     * Same as of.
     */
    public static <T> Provider<T> wrap(Provider<T> delegate) {
        return of(delegate);
    }

    /**
     * Same as of.
     */
    public static <T> Provider<T> create(Provider<T> delegate) {
        return of(delegate);
    }

    /**
     * The delegate's value, made on the first get only; a delegate that already caches is returned
     * as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider3<T> lazy(Provider<T> delegate) {
        return delegate instanceof Provider3 ? (Provider3<T>) delegate : new CachingProvider<>(delegate);
    }
}
