/*
 * ValueUpdater that sets the builder's tag to the stored string, replacing any earlier tag.
 */
package garteto.ads;

public final class TagSetter implements ValueUpdater {
    public final String value;

    public TagSetter(String value) {
        this.value = value;
    }

    @Override
    public final void apply(ConfigBuilder builder) {
        builder.tag = this.value;
    }
}
