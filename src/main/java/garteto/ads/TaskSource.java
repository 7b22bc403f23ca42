package garteto.ads;

/**
 * Builds the component of one ad for its request and the view it is rendered into.
 */
public interface TaskSource {
    AbstractRequest create(AdRequestWrapper request, ViewContext view);
}
