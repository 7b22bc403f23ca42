package garteto.ads;

public final class DefaultStateProvider implements Provider4 {
    @Override
    public final Object get() {
        // Returns a new instance on every call, with nothing cached.
        return new InternalConfigBindings();
    }
}
