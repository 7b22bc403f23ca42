package garteto.ads;

/**
 * The buffered layer of the preloading pipeline, over the source it starts from.
 */
public final class BufferedAdSource<T> {
    public final EmptyAdSource<T> source;

    public BufferedAdSource(final EmptyAdSource<T> source) {
        this.source = source;
    }
}
