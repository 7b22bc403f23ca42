/*
 * Supplies the boxed integer 6 from every get call.
 */
package garteto.ads;

public final class ConstantProvider implements Provider {
    @Override
    public final Object get() {
        return 6;
    }
}
