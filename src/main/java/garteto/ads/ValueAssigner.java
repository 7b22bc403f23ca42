/*
 * Updater that sets a ConfigBuilder's value source to its provider, replacing any source already
 * set.
 */
package garteto.ads;

public final class ValueAssigner implements ValueUpdater {
    public final Provider source;

    @Override
    public final void apply(ConfigBuilder builder) {
        builder.valueSource = source;
    }

    public ValueAssigner(Provider source) {
        this.source = source;
    }
}
