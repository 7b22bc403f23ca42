/*
 * Supplies the boxed integer 10 on every call to get.
 */
package garteto.ads;

public final class ConstantIntProvider implements Provider {
    @Override
    public final Object get() {
        return Integer.valueOf(10);
    }
}
