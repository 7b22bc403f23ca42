/*
 * A ValueUpdater that, when applied, writes its stored MediaConfig into the builder's mediaConfig
 * field, replacing any earlier value.
 */
package garteto.ads;

public final class ConfigApplier implements ValueUpdater {
    public final MediaConfig configValue;

    public ConfigApplier(MediaConfig configValue) {
        this.configValue = configValue;
    }

    @Override
    public final void apply(final ConfigBuilder builder) {
        builder.mediaConfig = this.configValue;
    }
}
