/*
 * Holds one CacheFactoryProvider, shared through a static field.
 */
package garteto.ads;

public final class Defaults
{
    public static final CacheFactoryProvider INSTANCE = new CacheFactoryProvider();
}
