package garteto.ads;

public final class SourceIntProvider implements Provider {
    public final ScreenHost source;

    public SourceIntProvider(ScreenHost source) {
        this.source = source;
    }

    /**
     * Reads the field on every call, so it returns whatever measurer holds at that moment.
     */
    @Override
    public Object get() {
        return source.measurer;
    }

}
