package garteto.ads;

public final class ValueAssigner implements ValueUpdater {
    public final ValueSource source;

    @Override
    public final void update(ConfigBuilder builder) {
        builder.valueSource = source;
    }

    public ValueAssigner(ValueSource source) {
        this.source = source;
    }
}
