package garteto.ads;

/**
 * Provider that forwards to a delegate which can be set once after creation.
 *
 * @param <T> the type of object provided
 */
public final class DelegateFactory<T> implements Provider<T> {

    public Provider<T> delegate;

    /**
     * The first argument must be a DelegateFactory, or the cast throws ClassCastException. A null
     * delegate throws NullPointerException, and a second call throws IllegalStateException.
     */
    public static <T> void setDelegate(final Provider<T> delegateFactory, final Provider<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        final DelegateFactory<T> asDelegateFactory = (DelegateFactory<T>) delegateFactory;
        if (asDelegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegateFactory.delegate = delegate;
    }

    @Override
    public final T get() {
        // Read once into a local, so the null check and the call use the same reference. Calling
        // get before setDelegate throws.
        final Provider<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
