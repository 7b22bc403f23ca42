package garteto.ads;

/**
 * Hands out the one instance it was made with, on every get.
 */
public final class InstanceFactory<T> implements Provider<T>, Provider3<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceFactory<T> create(T instance) {
        AdLog.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
