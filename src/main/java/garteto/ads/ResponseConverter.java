package garteto.ads;

/**
 * Makes the builder of a request component for the tag of an ad request.
 */
public interface ResponseConverter<R> {
    ComponentBuilder<R> createBuilder(Tag tag);
}
