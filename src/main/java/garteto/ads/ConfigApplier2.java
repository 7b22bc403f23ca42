/*
 * Replaces the builder's message with a freshly built AdRequestProto that carries the stored flag
 * and count.
 */
package garteto.ads;

public final class ConfigApplier2 implements ValueUpdater {
    public final boolean enabled;
    public final int value;

    public ConfigApplier2(boolean z, int i) {
        this.enabled = z;
        this.value = i;
    }

    @Override
    public void apply(ConfigBuilder builder) {
        boolean z = this.enabled;
        int i = this.value;
        AdRequestProto.Builder builder2 = (AdRequestProto.Builder) AdRequestProto.DEFAULT_INSTANCE.createBuilder();
        // setFlag is skipped when the default instance already holds the same flag value.
        if (((AdRequestProto) builder2.instance).flag != z) {
            builder2.setFlag(z);
        }
        builder2.setCount(i);
        builder.message = (AdRequestProto) builder2.build();
    }
}
