package garteto.ads;

public final class ConstantOneSupplier implements Provider4
{
    @Override
    public final Object get() {
        return 1;
    }
}
