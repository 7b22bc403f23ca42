/*
 * Base class for two-string resolvers, with three shared instances; passThrough returns its second
 * argument.
 */
package garteto.ads;

public abstract class StringResolver {
    public static final StringResolver passThrough = new PassThroughResolver();
    public static final StringResolver fallbackResolver = new StringCoalescer();
    public static final StringResolver nullSafeResolver = new CommaListMerger();

    public abstract String resolve(String str, String str2);
}
