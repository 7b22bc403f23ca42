package garteto.ads;

/**
 * One of the creators the shared registry (NoAdsFallbackLauncher) holds; nothing in this app asks
 * it for an object, so it has no member beyond its constructor.
 */
public final class CookieStore {
}
