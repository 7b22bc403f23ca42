package garteto.ads;

/**
 * The converters of script calls that need no conversion.
 */
public final class Transforms {
    public static final ResultTransformer normalizer = new ResultTransformer();
}
