package garteto.ads;

/**
 * Hands out the same, already configured builder for every tag.
 */
public final class BuilderConverter<R> implements ResponseConverter<R> {
    public final ComponentBuilder<R> builder;

    public BuilderConverter(final ComponentBuilder<R> builder) {
        this.builder = builder;
    }

    @Override
    public final ComponentBuilder<R> createBuilder(final Tag tag) {
        return this.builder;
    }
}
