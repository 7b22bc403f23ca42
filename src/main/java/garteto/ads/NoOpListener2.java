package garteto.ads;

/**
 * An extractor provider that provides none.
 */
public final class NoOpListener2 implements ArrayProvider {
    @Override
    public final SampleExtractor[] getItems() {
        return new SampleExtractor[0];
    }
}
