package garteto.ads;

/**
 * The context an ad load starts in.
 */
public interface RequestContext {
}
