/*
 * Provider that returns the integer 1, boxed, on every call.
 */
package garteto.ads;

public final class ConstantOneSupplier implements Provider
{
    @Override
    public final Object get() {
        return 1;
    }
}
