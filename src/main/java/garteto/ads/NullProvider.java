/*
 * Provider whose get() returns null on every call.
 */
package garteto.ads;

public final class NullProvider implements Provider {
    @Override
    public final Object get() {
        return null;
    }
}
