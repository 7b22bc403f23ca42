/*
 * Provider whose get() returns the boxed integer 3 on every call.
 */
package garteto.ads;

public final class ThreeProvider implements Provider {
    @Override
    public final Object get() {
        return Integer.valueOf(3);
    }
}
