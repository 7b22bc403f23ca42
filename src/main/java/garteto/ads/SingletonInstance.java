package garteto.ads;

/**
 * A value of which one instance is kept by its holder; as a provider (SignalGeneratorStub caches
 * Singletons2.instance) it stands for a factory with no inputs. Stand-in: the tree does not show
 * what that factory gives, so get() gives null.
 */
public final class SingletonInstance implements Provider {
    @Override
    public final Object get() {
        return null;
    }
}
