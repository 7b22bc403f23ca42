package garteto.ads;

public final class NullSupplier implements Provider {
    public NullSupplier(ConfigHolder3 configHolder) {
    }

    /**
     * Always returns null; the constructor argument is never used.
     */
    public final Object get() {
        return null;
    }
}
