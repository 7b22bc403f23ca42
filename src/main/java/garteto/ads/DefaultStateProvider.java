/*
 * Supplies a new InternalConfigBindings on every get, with no inputs.
 */
package garteto.ads;

public final class DefaultStateProvider implements Provider {
    @Override
    public final Object get() {
        return new InternalConfigBindings();
    }
}
