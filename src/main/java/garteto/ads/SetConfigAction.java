/*
 * Replaces a config builder's message with a new request proto that starts from the defaults and
 * carries the stored flag and count.
 */
package garteto.ads;

public final class SetConfigAction implements ValueUpdater {

    public final boolean enabled;
    public final int level;

    public SetConfigAction(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void apply(ConfigBuilder configBuilder) {
        boolean enabled = this.enabled;
        int level = this.level;
        AdRequestProto.Builder builder = (AdRequestProto.Builder) AdRequestProto.DEFAULT_INSTANCE.createBuilder();
        // setFlag is called only when the stored value differs from the default, so a value equal
        // to the default is left as it is.
        if (((AdRequestProto) builder.instance).flag != enabled) {
            builder.setFlag(enabled);
        }
        builder.setCount(level);
        // The whole message is replaced, so any fields set earlier on the builder's message are
        // lost.
        configBuilder.message = (AdRequestProto) builder.build();
    }
}
