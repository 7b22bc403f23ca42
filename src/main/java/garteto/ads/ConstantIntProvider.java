package garteto.ads;

public final class ConstantIntProvider implements Provider4 {
    @Override
    public final Object get() {
        return Integer.valueOf(10);
    }
}
